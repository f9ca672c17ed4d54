/*
 * Wraps android.util.Log so that messages print only while logging is enabled. Each level method
 * checks the shared isRelease flag and its own level flag before calling Log. setDBG flips
 * isRelease, and the shorter overloads forward to the tagged ones.
 */
package com.quavatec.android.client.utils;

import android.util.Log;

public class LogUtil {

    /**
     * Starts false, so logging stays on until setDBG(false) is called.
     */
    private static boolean isRelease = false;
    /**
     * Per-level switches. Nothing in this class changes them, so they stay true and isRelease
     * alone decides what prints.
     */
    private static boolean LOGI = true;
    private static boolean LOGW = true;
    private static boolean LOGE = true;
    private static boolean LOGV = true;
    private static boolean LOGD = true;

    /**
     * Prints only when not in release mode and the verbose flag is on; otherwise the message is
     * dropped silently.
     */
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

    // One-argument forms log under the app's tag; the boolean forms log only when the flag is set.
    public static void d(String msg) { d("LogUtil", msg); }
    /**
     * The one-argument forms pass the literal tag "LogUtil".
     */
    public static void w(String msg) { w("LogUtil", msg); }
    public static void e(String msg) { e("LogUtil", msg); }
    /**
     * With show false nothing is logged, whatever setDBG chose. With true, the call falls through
     * to the one-argument form and its release check.
     */
    public static void d(String msg, boolean show) { if (show) d(msg); }
    public static void w(String msg, boolean show) { if (show) w(msg); }
    public static void e(String msg, boolean show) { if (show) e(msg); }
    /** Switches all logging on (true) or off. */
    public static void setDBG(boolean dbg) { isRelease = !dbg; }
}
