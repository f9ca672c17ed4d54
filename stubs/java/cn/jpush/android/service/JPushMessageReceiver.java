// Stand-in for the push SDK's receiver base (cn.jpush.android), which no registry serves: turns the
// broadcasts of JPushInterface (and those a run or test sends with ACTION_RECEIVE_MESSAGE and an op
// extra) into calls of the methods the app overrides. The manifest registers the app's subclass
// for ACTION_RECEIVE_MESSAGE.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_OP = "op";
    public static final String OP_REGISTER = "register";
    public static final String OP_CONNECTED = "connected";
    public static final String OP_TAG = "tag";
    public static final String OP_CHECK_TAG = "checkTag";
    public static final String OP_ALIAS = "alias";
    public static final String OP_MOBILE = "mobile";
    /** Extras: cmd (int), errorCode (int), msg, extra (Bundle). */
    public static final String OP_COMMAND = "command";
    /** Extras: messageId, title, message, contentType, extra. */
    public static final String OP_MESSAGE = "message";
    /** Extras: msgId, title, content, extras. */
    public static final String OP_NOTIFY_ARRIVED = "notifyArrived";
    public static final String OP_NOTIFY_OPENED = "notifyOpened";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        // Unlike the real SDK, where its own service fills these results, every value here comes
        // from extras of the broadcast. An extra that is missing gives 0, false or null, and a tag
        // list that is absent gives null tags.
        String op = intent.getStringExtra(EXTRA_OP);
        if (op == null) {
            return;
        }
        switch (op) {
            case OP_REGISTER:
                onRegister(context, intent.getStringExtra("registrationId"));
                break;
            case OP_CONNECTED:
                onConnected(context, intent.getBooleanExtra("connected", false));
                break;
            case OP_TAG:
                onTagOperatorResult(context, message(intent));
                break;
            case OP_CHECK_TAG:
                onCheckTagOperatorResult(context, message(intent));
                break;
            case OP_ALIAS:
                onAliasOperatorResult(context, message(intent));
                break;
            case OP_MOBILE:
                onMobileNumberOperatorResult(context, message(intent));
                break;
            case OP_COMMAND:
                CmdMessage cmd = new CmdMessage();
                cmd.cmd = intent.getIntExtra("cmd", 0);
                cmd.errorCode = intent.getIntExtra("errorCode", 0);
                cmd.msg = intent.getStringExtra("msg");
                cmd.extra = intent.getBundleExtra("extra");
                onCommandResult(context, cmd);
                break;
            case OP_MESSAGE:
                CustomMessage custom = new CustomMessage();
                custom.messageId = intent.getStringExtra("messageId");
                custom.title = intent.getStringExtra("title");
                custom.message = intent.getStringExtra("message");
                custom.contentType = intent.getStringExtra("contentType");
                custom.extra = intent.getStringExtra("extra");
                onMessage(context, custom);
                break;
            case OP_NOTIFY_ARRIVED:
                onNotifyMessageArrived(context, notification(intent));
                break;
            case OP_NOTIFY_OPENED:
                onNotifyMessageOpened(context, notification(intent));
                break;
            default:
                break;
        }
    }

    private static JPushMessage message(Intent intent) {
        ArrayList<String> tags = intent.getStringArrayListExtra("tags");
        return new JPushMessage(intent.getIntExtra("sequence", 0), intent.getIntExtra("errorCode", 0),
                tags == null ? null : new LinkedHashSet<>(tags), intent.getStringExtra("alias"),
                intent.getStringExtra("checkTag"), intent.getBooleanExtra("tagCheckStateResult", false),
                intent.getStringExtra("mobileNumber"));
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra("msgId");
        message.notificationTitle = intent.getStringExtra("title");
        message.notificationContent = intent.getStringExtra("content");
        message.notificationExtras = intent.getStringExtra("extras");
        return message;
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    /**
     * The real SDK shows the status-bar notification before calling this method. This stub posts
     * no notification and only hands over the fields that came in the broadcast.
     */
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }
}
