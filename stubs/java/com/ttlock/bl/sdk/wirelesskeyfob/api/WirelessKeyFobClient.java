// Stand-in for the Bluetooth lock SDK (not served by any registry): finds the simulated key fobs
// in range, pairs one with a lock and puts one in firmware-update mode.
package com.ttlock.bl.sdk.wirelesskeyfob.api;

import com.ttlock.bl.sdk.api.AccessoryClient;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.device.WirelessKeyFob;
import com.ttlock.bl.sdk.wirelesskeyfob.callback.EnterDfuCallback;
import com.ttlock.bl.sdk.wirelesskeyfob.callback.InitKeyFobCallback;
import com.ttlock.bl.sdk.wirelesskeyfob.callback.ScanKeyFobCallback;
import com.ttlock.bl.sdk.wirelesskeyfob.model.InitKeyFobResult;
import com.ttlock.bl.sdk.wirelesskeyfob.model.KeyFobError;

public class WirelessKeyFobClient extends AccessoryClient<WirelessKeyFob> {

    private static WirelessKeyFobClient instance;

    private WirelessKeyFobClient() {
        super(SimulatedDevices.KEY_FOB);
    }

    public static synchronized WirelessKeyFobClient getDefault() {
        if (instance == null) instance = new WirelessKeyFobClient();
        return instance;
    }

    public void startScan(final ScanKeyFobCallback callback) {
        scan(new Found<WirelessKeyFob>() {
            @Override
            public void found(WirelessKeyFob device) {
                callback.onScanKeyFob(device);
            }
        });
    }

    @Override
    protected WirelessKeyFob seen(SimulatedDevices.Accessory a) {
        return new WirelessKeyFob(a.name, a.mac, a.rssi, a.settingMode);
    }

    /**
     * In this stub aesKeyStr is never read here or in enterDfu, and the result and firmware info
     * come from simulated state rather than from a key fob over Bluetooth as in the SDK.
     */
    public void initialize(final WirelessKeyFob keyFob, String lockMac, String unlockKey, String aesKeyStr, final InitKeyFobCallback callback) {
        final int result = pair(keyFob.getAddress(), lockMac, unlockKey);
        final int battery = battery(keyFob.getAddress());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result == OK) {
                    callback.onInitSuccess(new InitKeyFobResult(battery, firmware("SIM-KEYFOB", keyFob.getAddress())));
                } else {
                    callback.onFail(KeyFobError.of(result));
                }
            }
        });
    }

    public void enterDfu(String keyFobMac, String unlockKey, String aesKeyStr, final EnterDfuCallback callback) {
        final int result = enterDfu(keyFobMac, unlockKey);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result == OK) {
                    callback.onEnterDfuSuccess();
                } else {
                    callback.onFail(KeyFobError.of(result));
                }
            }
        });
    }
}
