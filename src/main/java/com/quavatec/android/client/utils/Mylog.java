package com.quavatec.android.client.utils;

import android.util.Log;

/**
 * Log lines written only when asked for (show true).
 */
public class Mylog {

    public static void i(String tag, String msg, boolean show) {
        if (show) {
            Log.i(tag, msg);
        }
    }
}
