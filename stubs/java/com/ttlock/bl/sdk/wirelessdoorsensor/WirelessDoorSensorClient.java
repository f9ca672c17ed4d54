// Stand-in for the Bluetooth lock SDK (not served by any registry): finds the simulated door
// sensors in range, pairs one with a lock and puts one in firmware-update mode.
package com.ttlock.bl.sdk.wirelessdoorsensor;

import com.ttlock.bl.sdk.api.AccessoryClient;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.device.WirelessDoorSensor;
import com.ttlock.bl.sdk.wirelessdoorsensor.callback.EnterDfuCallback;
import com.ttlock.bl.sdk.wirelessdoorsensor.callback.InitDoorSensorCallback;
import com.ttlock.bl.sdk.wirelessdoorsensor.callback.ScanDoorSensorCallback;
import com.ttlock.bl.sdk.wirelessdoorsensor.model.DoorSensorError;
import com.ttlock.bl.sdk.wirelessdoorsensor.model.InitDoorSensorResult;

public class WirelessDoorSensorClient extends AccessoryClient<WirelessDoorSensor> {

    private static WirelessDoorSensorClient instance;

    private WirelessDoorSensorClient() {
        super(SimulatedDevices.DOOR_SENSOR);
    }

    public static synchronized WirelessDoorSensorClient getDefault() {
        if (instance == null) instance = new WirelessDoorSensorClient();
        return instance;
    }

    public void startScan(final ScanDoorSensorCallback callback) {
        scan(new Found<WirelessDoorSensor>() {
            @Override
            public void found(WirelessDoorSensor device) {
                callback.onScanDoorSensor(device);
            }
        });
    }

    @Override
    protected WirelessDoorSensor seen(SimulatedDevices.Accessory a) {
        return new WirelessDoorSensor(a.name, a.mac, a.rssi, a.settingMode);
    }

    /**
     * In this stub, aesKeyStr is ignored and no Bluetooth exchange takes place: the pairing
     * result, battery level and firmware info come from the simulated devices. The SDK itself
     * connects to the sensor over Bluetooth.
     */
    public void initialize(final WirelessDoorSensor doorSensor, String lockMac, String unlockKey, String aesKeyStr, final InitDoorSensorCallback callback) {
        final int result = pair(doorSensor.getAddress(), lockMac, unlockKey);
        final int battery = battery(doorSensor.getAddress());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result == OK) {
                    callback.onInitSuccess(new InitDoorSensorResult(battery, firmware("SIM-DOORSENSOR", doorSensor.getAddress())));
                } else {
                    callback.onFail(DoorSensorError.of(result));
                }
            }
        });
    }

    /**
     * As in initialize, aesKeyStr is ignored here, and the result comes from the simulated devices
     * rather than from a Bluetooth exchange with the sensor.
     */
    public void enterDfu(String doorSensorMac, String unlockKey, String aesKeyStr, final EnterDfuCallback callback) {
        final int result = enterDfu(doorSensorMac, unlockKey);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result == OK) {
                    callback.onEnterDfuSuccess();
                } else {
                    callback.onFail(DoorSensorError.of(result));
                }
            }
        });
    }
}
