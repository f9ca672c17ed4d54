package com.quavatec.android.client.myinterface;

import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

/**
 * Receives the result of putting the lock into firmware-update mode: 1 done, 0 refused, -1 failed.
 */
public interface OnEnableDfuModeListener {
    void onGetDfuModeEnable(int result, ExtendedBluetoothDevice device);
}
