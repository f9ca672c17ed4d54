package com.quavatec.android.client.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The language the user chose in the app (settings "language" and "country"; none: the phone's),
 * applied to the application and to each screen's context.
 */
public class MultiLanguageUtil {

    /** Applied once the application has started, when its settings store is open. */
    public static void init(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> AppUtil.setLan(context));
    }

    /** The context of a screen in the chosen language. */
    public static Context attachBaseContext(Context context) {
        String language = (String) SPUtils.get(context, "language", "");
        if (TextUtils.isEmpty(language)) {
            return context;
        }
        String country = (String) SPUtils.get(context, "country", "");
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language, country));
        return context.createConfigurationContext(configuration);
    }
}
