/*
 * Listens for the system broadcast sent when system dialogs close and turns its reason extra into
 * callbacks: "homekey" calls onHomePressed and "recentapps" calls onHomeLongPressed. The listener
 * is set with setOnHomePressedListener, and startWatch registers the receiver on the given
 * context, guarded by the watching flag.
 */
package com.quavatec.android.client.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Tells when the user presses the home key (or long-presses it for the recent apps), from the
 * system's "close system dialogs" broadcast.
 */
public class HomeWatcher {

    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }

    private static final String REASON = "reason";
    private static final String REASON_HOME_KEY = "homekey";
    private static final String REASON_RECENT_APPS = "recentapps";

    private final Context context;
    private final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private OnHomePressedListener listener;
    private boolean watching;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra(REASON);
            // Broadcasts without a reason, and any that arrive before a listener is set, are
            // ignored; other reasons fall through with no call.
            if (listener == null || reason == null) {
                return;
            }
            if (REASON_HOME_KEY.equals(reason)) {
                listener.onHomePressed();
            } else if (REASON_RECENT_APPS.equals(reason)) {
                listener.onHomeLongPressed();
            }
        }
    };

    public HomeWatcher(Context context) {
        this.context = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
    }

    public void startWatch() {
        // A repeated call returns here, so the receiver is never registered twice.
        if (watching) {
            return;
        }
        // Android 13 (TIRAMISU) added the exported flag to registerReceiver, so RECEIVER_EXPORTED
        // is passed there and the older overload is used below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        watching = true;
    }
}
