// Stand-in for the Bluetooth lock SDK (not served by any registry): a wireless keypad found by a
// scan.
package com.ttlock.bl.sdk.wirelesskeyboard.model;

import com.ttlock.bl.sdk.device.TTDevice;

public class WirelessKeypad extends TTDevice {
    public WirelessKeypad(String name, String address, int rssi, boolean settingMode) {
        super(name, address, rssi, settingMode);
    }
}
