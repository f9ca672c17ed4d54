// Stand-in for the Bluetooth lock SDK (not served by any registry): told when the Bluetooth
// service has started.
package com.ttlock.bl.sdk.callback;

public interface OnStartBleServiceListener {
    void onStart();
}
