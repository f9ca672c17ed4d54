// Stand-in for the Bluetooth lock SDK (not served by any registry): a wireless key fob found by a
// scan.
package com.ttlock.bl.sdk.device;

public class WirelessKeyFob extends TTDevice {
    public WirelessKeyFob(String name, String address, int rssi, boolean settingMode) {
        super(name, address, rssi, settingMode);
    }
}
