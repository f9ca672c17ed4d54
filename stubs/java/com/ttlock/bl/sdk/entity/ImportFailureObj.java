// Stand-in for the Bluetooth lock SDK (not served by any registry): one passcode or card that a data import
// could not write, shown by its icon text and name.
package com.ttlock.bl.sdk.entity;

import java.io.Serializable;

public class ImportFailureObj implements Serializable {
    public int iconTextId;
    public String name;
}
