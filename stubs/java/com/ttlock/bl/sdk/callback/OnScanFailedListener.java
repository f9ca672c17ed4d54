// Stand-in for the Bluetooth lock SDK (not served by any registry): told when a scan cannot run.
package com.ttlock.bl.sdk.callback;

public interface OnScanFailedListener {
    void onScanFailed(int errorCode);
}
