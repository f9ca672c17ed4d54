package com.quavatec.android.client.myinterface;

/**
 * Receives a change of state of the item at position (for example its selection).
 */
public interface OnStateChangeListener {
    void onStateChanged(int position, boolean state);
}
