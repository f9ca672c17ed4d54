// Stand-in for the Bluetooth lock SDK (not served by any registry): the client parameter of the
// maker's own locks, which the app sends before initialising a lock of that group.
package com.ttlock.bl.sdk.constant;

public class Constant {
    public static final String SCIENER = "SCIENER";
}
