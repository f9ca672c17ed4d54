// Stand-in for the Bluetooth lock SDK (not served by any registry): finds the simulated wireless
// keypads in range and pairs one with a lock.
package com.ttlock.bl.sdk.wirelesskeyboard.api;

import com.ttlock.bl.sdk.api.AccessoryClient;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.wirelesskeyboard.callback.InitKeypadCallback;
import com.ttlock.bl.sdk.wirelesskeyboard.callback.ScanKeypadCallback;
import com.ttlock.bl.sdk.wirelesskeyboard.model.InitKeypadResult;
import com.ttlock.bl.sdk.wirelesskeyboard.model.KeypadError;
import com.ttlock.bl.sdk.wirelesskeyboard.model.WirelessKeypad;

public class WirelessKeypadClient extends AccessoryClient<WirelessKeypad> {

    private static WirelessKeypadClient instance;

    private WirelessKeypadClient() {
        super(SimulatedDevices.KEYPAD);
    }

    public static synchronized WirelessKeypadClient getDefault() {
        if (instance == null) instance = new WirelessKeypadClient();
        return instance;
    }

    /**
     * Unlike the SDK, which scans over Bluetooth for real keypads, this stub checks only a
     * simulated Bluetooth switch and reports the keypads it reads from simulated device state.
     */
    public void startScanKeyboard(final ScanKeypadCallback callback) {
        if (!SimulatedDevices.isBluetoothEnabled()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onScanFailed(1);
                }
            });
            return;
        }
        scan(new Found<WirelessKeypad>() {
            @Override
            public void found(WirelessKeypad device) {
                callback.onScanKeyboardSuccess(device);
            }
        });
    }

    public void stopScanKeyboard() {
        stopScan();
    }

    @Override
    protected WirelessKeypad seen(SimulatedDevices.Accessory a) {
        return new WirelessKeypad(a.name, a.mac, a.rssi, a.settingMode);
    }

    /** The keypad pairs with the lock by its MAC alone. */
    public void initializeKeypad(final WirelessKeypad keypad, String lockMac, final InitKeypadCallback callback) {
        // The pairing result, battery and feature value come from simulated device state in this
        // stub, not from a Bluetooth exchange with a real keypad as in the SDK.
        final int result = pair(keypad.getAddress(), lockMac, null);
        SimulatedDevices.Accessory a = SimulatedDevices.getAccessory(keypad.getAddress());
        final int battery = a == null ? -1 : a.battery;
        final String featureValue = a == null ? null : a.featureValue;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result == OK) {
                    callback.onInitKeypadSuccess(new InitKeypadResult(battery, featureValue));
                } else {
                    callback.onFail(KeypadError.of(result));
                }
            }
        });
    }
}
