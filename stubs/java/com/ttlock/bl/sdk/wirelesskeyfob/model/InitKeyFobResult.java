// Stand-in for the Bluetooth lock SDK (not served by any registry): what a key fob reports when it is
// paired with a lock.
package com.ttlock.bl.sdk.wirelesskeyfob.model;

import com.ttlock.bl.sdk.entity.DeviceInfo;

public class InitKeyFobResult {
    private final int batteryLevel;
    private final DeviceInfo firmwareInfo;

    public InitKeyFobResult(int batteryLevel, DeviceInfo firmwareInfo) {
        this.batteryLevel = batteryLevel;
        this.firmwareInfo = firmwareInfo;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public DeviceInfo getFirmwareInfo() {
        return firmwareInfo;
    }
}
