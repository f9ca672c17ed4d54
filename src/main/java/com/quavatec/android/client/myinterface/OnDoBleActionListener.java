/*
 * Callback interface with one no-argument method, onDoBle.
 */
package com.quavatec.android.client.myinterface;

public interface OnDoBleActionListener {
    void onDoBle();
}
