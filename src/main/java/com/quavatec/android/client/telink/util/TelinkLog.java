/*
 * Sends debug, warning and error lines to the Android log under one fixed tag, so firmware-update
 * messages can be filtered together.
 */
package com.quavatec.android.client.telink.util;

import android.util.Log;

/**
 * Log of the accessory firmware update (telink.ble.Device).
 */
public class TelinkLog {
    private static final String TAG = "TelinkOta";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
