package com.quavatec.android.client.widgets.wheel;

/**
 * Told each time a WheelView's current item changes.
 */
public interface OnWheelChangedListener {
    /**
     * @param wheel    the wheel whose item changed
     * @param oldValue the index of the item before
     * @param newValue the index of the item now
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
