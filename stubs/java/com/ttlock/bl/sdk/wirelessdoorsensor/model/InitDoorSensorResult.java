// Stand-in for the Bluetooth lock SDK (not served by any registry): what a door sensor reports when it is
// paired with a lock.
package com.ttlock.bl.sdk.wirelessdoorsensor.model;

import com.ttlock.bl.sdk.entity.DeviceInfo;

public class InitDoorSensorResult {
    private final int batteryLevel;
    private final DeviceInfo firmwareInfo;

    public InitDoorSensorResult(int batteryLevel, DeviceInfo firmwareInfo) {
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
