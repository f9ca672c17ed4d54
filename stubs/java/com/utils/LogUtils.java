// Stand-in for the camera SDK (not served by any registry): its log helper.
package com.utils;

import android.util.Log;

public class LogUtils {
    public static void debugInfo(String tag, String msg) {
        Log.d(tag, msg);
    }
}
