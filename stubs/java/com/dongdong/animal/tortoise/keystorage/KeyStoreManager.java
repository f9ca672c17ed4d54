// Stand-in for the secure key storage library (com.dongdong.animal.tortoise), which no registry
// serves: keeps the application context for SafeSpManager; values are not encrypted here.
package com.dongdong.animal.tortoise.keystorage;

import android.content.Context;

public class KeyStoreManager {

    private static Context context;

    public static void turnInit(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
