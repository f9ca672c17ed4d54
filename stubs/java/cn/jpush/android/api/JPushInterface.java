// Stand-in for the push SDK (cn.jpush.android), which no registry serves and whose push service is
// absent here. The registration id and tags are kept in the app's SharedPreferences; each call
// answers the app's JPushMessageReceiver with a broadcast
// (JPushMessageReceiver.ACTION_RECEIVE_MESSAGE, to the app's package). Pushes themselves are sent
// by a run or test as broadcasts with the ACTION_* and EXTRA_* names below.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFS = "jpush_stand_in";
    private static boolean debugMode;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers this device (once; the id is kept) and reports the id and the connection. */
    public static void init(Context context) {
        String id = prefs(context).getString("registrationId", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs(context).edit().putString("registrationId", id).apply();
        }
        if (debugMode) {
            android.util.Log.d("JPushInterface", "registration id " + id);
        }
        context.sendBroadcast(new Intent(ACTION_REGISTRATION_ID).setPackage(context.getPackageName())
                .putExtra(EXTRA_REGISTRATION_ID, id));
        context.sendBroadcast(result(context, JPushMessageReceiver.OP_REGISTER).putExtra("registrationId", id));
        context.sendBroadcast(result(context, JPushMessageReceiver.OP_CONNECTED).putExtra("connected", true));
    }

    /** The registration id, or "" before init. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registrationId", "");
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    private static Intent result(Context context, String op) {
        return new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_OP, op);
    }

    private static Set<String> tags(Context context) {
        return new LinkedHashSet<>(prefs(context).getStringSet("tags", new HashSet<String>()));
    }

    private static void answerTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", tags).apply();
        context.sendBroadcast(result(context, JPushMessageReceiver.OP_TAG).putExtra("sequence", sequence)
                .putStringArrayListExtra("tags", new ArrayList<>(tags)));
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        answerTags(context, sequence, new LinkedHashSet<>(tags));
    }

    public static void cleanTags(Context context, int sequence) {
        answerTags(context, sequence, new LinkedHashSet<String>());
    }

    public static void getAllTags(Context context, int sequence) {
        answerTags(context, sequence, tags(context));
    }
}
