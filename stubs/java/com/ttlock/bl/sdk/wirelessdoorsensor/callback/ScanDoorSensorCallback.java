// Stand-in for the Bluetooth lock SDK (not served by any registry): told of each door sensor a scan finds.
package com.ttlock.bl.sdk.wirelessdoorsensor.callback;

import com.ttlock.bl.sdk.device.WirelessDoorSensor;

public interface ScanDoorSensorCallback {
    void onScanDoorSensor(WirelessDoorSensor doorSensor);
}
