// Stand-in for the Bluetooth lock SDK (not served by any registry): kinds of accessory paired with a lock.
package com.ttlock.bl.sdk.entity;

public enum AccessoryType {
    DOOR_MAGNET(3);

    private final int value;

    AccessoryType(int value) {
        this.value = value;
    }

    /** The accessory type number the app sends to its server. */
    public int getValue() {
        return value;
    }
}
