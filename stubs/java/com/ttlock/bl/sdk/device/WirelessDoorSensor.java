// Stand-in for the Bluetooth lock SDK (not served by any registry): a wireless door sensor found by a
// scan.
package com.ttlock.bl.sdk.device;

public class WirelessDoorSensor extends TTDevice {
    public WirelessDoorSensor(String name, String address, int rssi, boolean settingMode) {
        super(name, address, rssi, settingMode);
    }
}
