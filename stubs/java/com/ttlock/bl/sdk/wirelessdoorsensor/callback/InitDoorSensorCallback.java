// Stand-in for the Bluetooth lock SDK (not served by any registry): told how pairing a door sensor went.
package com.ttlock.bl.sdk.wirelessdoorsensor.callback;

import com.ttlock.bl.sdk.wirelessdoorsensor.model.DoorSensorError;
import com.ttlock.bl.sdk.wirelessdoorsensor.model.InitDoorSensorResult;

public interface InitDoorSensorCallback {
    void onInitSuccess(InitDoorSensorResult initDoorSensorResult);

    void onFail(DoorSensorError error);
}
