// Stand-in for the gateway SDK (not served by any registry): told of each gateway a scan finds.
package com.ttlock.gateway.sdk.callback;

import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

public interface ScanCallback {
    void onScanResult(ExtendedBluetoothDevice device);

    default void onScanFailed(int errorCode) {
    }
}
