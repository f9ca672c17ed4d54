/*
 * Reads and removes keys in the private preferences file user_preference. Each method looks the
 * file up again through the Context it is given.
 */
package com.quavatec.android.client.old.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of old app versions; read once at upgrade and moved to the current store.
 */
public class MyPreference {
    private static final String FILE_NAME = "user_preference";

    public static final String UID = "uid";
    public static final String ACCOUNT = "account";
    public static final String IS_LOGIN = "isLogin";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    public static String getStr(Context context, String key) {
        // A missing key reads as an empty string; use contains to tell an absent key from a stored
        // empty one.
        return sp(context).getString(key, "");
    }

    public static void remove(Context context, String key) {
        // apply commits in the background: the key is gone from memory at once, but the file may
        // be rewritten later.
        sp(context).edit().remove(key).apply();
    }
}
