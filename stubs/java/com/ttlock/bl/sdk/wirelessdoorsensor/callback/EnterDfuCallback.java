// Stand-in for the Bluetooth lock SDK (not served by any registry): told whether a door sensor entered
// firmware-update mode.
package com.ttlock.bl.sdk.wirelessdoorsensor.callback;

import com.ttlock.bl.sdk.wirelessdoorsensor.model.DoorSensorError;

public interface EnterDfuCallback {
    void onEnterDfuSuccess();

    void onFail(DoorSensorError error);
}
