/*
 * The fields are public, and the name and number also have getters. Serializable lets one keypad
 * be passed whole, with its ServerError fields.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * A wireless keypad of a lock.
 */
public class WirelessKeyboardObj extends ServerError implements Serializable {
    public int wirelessKeypadId;
    public String wirelessKeypadName;
    public String wirelessKeypadNumber;

    public String getWirelessKeypadName() {
        return wirelessKeypadName;
    }

    public String getWirelessKeypadNumber() {
        return wirelessKeypadNumber;
    }
}
