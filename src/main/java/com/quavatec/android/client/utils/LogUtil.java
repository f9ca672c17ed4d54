package com.quavatec.android.client.utils;

import android.util.Log;

public class LogUtil {

    /**
     * Every level prints only when isRelease is false and that level's flag is true; all are set
     * here so that debug builds log everything.
     */
    private static boolean isRelease = false;
    private static boolean LOGI = true;
    private static boolean LOGW = true;
    private static boolean LOGE = true;
    private static boolean LOGV = true;
    private static boolean LOGD = true;

    public static void v(String tag, String msg) {
        boolean shouldPrint = false;
        if (!isRelease && LOGV) {
            shouldPrint = true;
        }
        if (shouldPrint)
            Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        boolean shouldPrint = false;
        if (!isRelease && LOGD) {
            shouldPrint = true;
        }
        if (shouldPrint)
            Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        boolean shouldPrint = false;
        if (!isRelease && LOGI) {
            shouldPrint = true;
        }
        if (shouldPrint)
            Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        boolean shouldPrint = false;
        if (!isRelease && LOGW) {
            shouldPrint = true;
        }
        if (shouldPrint)
            Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        boolean shouldPrint = false;
        if (!isRelease && LOGE) {
            shouldPrint = true;
        }
        if (shouldPrint)
            Log.e(tag, msg);
    }
}
