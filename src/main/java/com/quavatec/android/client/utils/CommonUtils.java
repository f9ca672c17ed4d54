/*
 * Shows toasts from any thread: on the main thread it shows them at once, elsewhere it posts them
 * to a shared main-looper handler. Instant messages also cancel the previous one, which is kept in
 * a static field. It also reports whether a connected network exists and keeps an installation id
 * that is generated on the first call and stored through SPUtils. MD5 and blank-string checks are
 * thin wrappers.
 */
package com.quavatec.android.client.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.quavatec.android.client.MyApplication;

import java.util.UUID;

/**
 * Messages (toasts, shown on the main thread from any thread), the network state, the phone's
 * unique id and MD5.
 */
public class CommonUtils {

    private static final String KEY_UUID = "uuid";
    /**
     * Bound to the main looper so that toasts requested on worker threads are posted to the thread
     * that shows them.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The last instant message, replaced by the next one. */
    private static Toast instantToast;

    private static void toast(final Context context, final CharSequence text, final int duration) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The application context is preferred so that a posted toast holds no activity; the given
        // context is used only when that returns null.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(appContext, text, duration).show());
        }
    }

    public static void showLongMessage(int resId) {
        showLongMessage(MyApplication.getContext().getString(resId));
    }

    public static void showLongMessage(CharSequence text) {
        toast(MyApplication.getContext(), text, Toast.LENGTH_LONG);
    }

    public static void showLongMessage(Context context, CharSequence text) {
        toast(context, text, Toast.LENGTH_LONG);
    }

    public static void showShortMessage(int resId) {
        showShortMessage(MyApplication.getContext(), MyApplication.getContext().getString(resId));
    }

    public static void showShortMessage(Context context, CharSequence text) {
        toast(context, text, Toast.LENGTH_SHORT);
    }

    /** Shows the message at once, replacing the previous instant message. */
    public static void showInstantMessage(int resId) {
        // Gravity -1 keeps the default position, so the zero offsets are ignored.
        showInstantMessage(resId, -1, 0, 0);
    }

    /** Like showInstantMessage(resId), at the given gravity and offsets (gravity -1: default place). */
    public static void showInstantMessage(final int resId, final int gravity, final int xOffset, final int yOffset) {
        // Cancel, create and show all run on the main thread, so instantToast is only touched
        // there and the old message is gone before the new one appears.
        Runnable show = () -> {
            if (instantToast != null) {
                instantToast.cancel();
            }
            instantToast = Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT);
            if (gravity != -1) {
                instantToast.setGravity(gravity, xOffset, yOffset);
            }
            instantToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null, which gives false; a network that is still
        // connecting also gives false.
        return info != null && info.isConnected();
    }

    public static String getUUID() {
        return getUUID(MyApplication.getContext());
    }

    /**
     * The id of this installation: made once and kept in the settings, sent to the server as
     * "uniqueid".
     */
    public static synchronized String getUUID(Context context) {
        // Synchronized so that two first calls cannot generate and save different ids; after the
        // first save, every call returns the stored value.
        String uuid = (String) SPUtils.get(context, KEY_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            // A random UUID with its four dashes removed leaves 32 hex characters.
            uuid = UUID.randomUUID().toString().replace("-", "");
            SPUtils.put(context, KEY_UUID, uuid);
        }
        return uuid;
    }

    /** MD5 of the text as 32 lower-case hex characters. */
    public static String toMD5(String text) {
        return MD5Util.MD5Encode(text, "UTF-8");
    }

    public static boolean isEmpty(String str) {
        // Unlike TextUtils.isEmpty, whitespace-only text counts as empty: "  " gives true.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
