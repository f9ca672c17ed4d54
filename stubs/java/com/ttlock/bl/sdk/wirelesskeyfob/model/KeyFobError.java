// Stand-in for the Bluetooth lock SDK (not served by any registry): why an accessory operation
// failed.
package com.ttlock.bl.sdk.wirelesskeyfob.model;

public enum KeyFobError {
    DEVICE_NOT_FOUND,
    NOT_IN_SETTING_MODE,
    KEY_INVALID;

    public static KeyFobError of(int code) {
        return code == 1 ? DEVICE_NOT_FOUND : code == 2 ? NOT_IN_SETTING_MODE : KEY_INVALID;
    }
}
