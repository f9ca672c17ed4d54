/*
 * Callback interface with one no-argument method, onClose.
 */
package com.quavatec.android.client.myinterface;

public interface OnCloseListener {
    void onClose();
}
