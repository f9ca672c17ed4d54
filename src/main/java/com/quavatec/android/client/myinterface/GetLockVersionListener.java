package com.quavatec.android.client.myinterface;

import com.quavatec.android.client.model.LockVersionInfo;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

/**
 * Receives the version details read from the lock; info is null when they could not be read.
 */
public interface GetLockVersionListener {
    void onGetInfo(LockVersionInfo info, ExtendedBluetoothDevice device);
}
