// Stand-in for the Bluetooth lock SDK (not served by any registry): told of each key fob a scan finds.
package com.ttlock.bl.sdk.wirelesskeyfob.callback;

import com.ttlock.bl.sdk.device.WirelessKeyFob;

public interface ScanKeyFobCallback {
    void onScanKeyFob(WirelessKeyFob keyFob);
}
