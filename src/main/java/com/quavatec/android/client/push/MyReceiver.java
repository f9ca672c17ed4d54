/*
 * Receives JPush broadcasts and turns custom messages into app actions and stored messages.
 * onReceive routes by intent action, and only custom messages go on to processCustomMessage. That
 * method posts a payment result on EventBus when the extras parse as a valid PayRealResultObj, and
 * otherwise hands the bundle to gotMsg. gotMsg marks messages unread, parses the JSON payload and
 * reacts to login-elsewhere and incoming-call types. It also asks the key list to refresh for
 * key-related types and saves the message in the local database. onReceive sets the context and
 * tempKey fields before dispatching, and the keyId field carries the payload's key from the lookup
 * step to the save step.
 */
package com.quavatec.android.client.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.Message;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.pay.model.PayRealResultObj;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.xm.activity.VisitorCallActivity;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    private static final boolean debug = true;// 是否输出调试信息
    /**
     * Read by MethodCallBack.onResponse to pick a branch after a reply whose errorCode is 0.
     */
    private int RequestId;
    private boolean isOk = false;
    private int pushType;//推送的消息类型
    private String lockName;
    private Long msgEndDate;// 消息要处理的时间
    private Long msgStartDate;// 消息要处理的时间
    private int keyId;
    private VirtualKey tempKey;
    private static final int OPERATOR_KEY_FREEZE = 1;
    private static final int OPERATOR_KEY_UNFREEZE = 2;
    private static final int OPERATOR_KEY_MODIFYTIME = 3;
    private static final int OPERATOR_KEY_AUTHORZE = 4;
    private static final int OPERATOR_KEY_UNTHORZE = 5;
    private String uniqueid;//账户在手机上登录的唯一标识
    private Context context;

    /**
     * Only the custom-message action leads to further work; registration, notification received,
     * notification opened and unknown actions are only logged or ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("tag", intent.getAction());
        final Bundle bundle = intent.getExtras();
        // Intents without extras are dropped before any field is assigned, so nothing below has to
        // handle a null bundle.
        if (null == bundle) {
            return;
        }
        // Each broadcast starts with an empty key; gotMsg replaces it with the stored key when the
        // payload's keyId matches one.
        tempKey = new VirtualKey();
        this.context = context;
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            processCustomMessage(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "接收到推送下来的通知:" + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // 点击通知不做处理
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    // 自定义通知消息处理
    private void processCustomMessage(Context context, Bundle bundle) {
        // Empty or missing extras end here, with nothing posted or stored. The same string is
        // tried first as a payment result, and only when Gson gives null or isValid() is false
        // does it take the ordinary message path.
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.d(TAG, "extras:" + extras);
        //支付回调通知。
        if (!TextUtils.isEmpty(extras)) {
            PayRealResultObj payRealResultObj = GsonUtil.toObject(extras, PayRealResultObj.class);
            LogUtil.d("payRealResultObj:" + payRealResultObj);
            if (payRealResultObj != null && payRealResultObj.isValid()) {
                Log.e(TAG, "pay-------------------:");
                //支付宝回调。
                EventBus.getDefault().post(payRealResultObj);
            } else {//普通消息推送

                Log.e(TAG, "msg-----------------:");
                gotMsg(context, bundle);
            }

        }

    }

    /**
     * @param bundle 返回数据格式由服务端设置
     */
    private void gotMsg(Context context, Bundle bundle) {
        // Holds the login-elsewhere type (61) so the payload's pushType can be compared with it
        // below.
        int customPushId = PushTypeV2.ACCOUNT_LOGINED_ON_OTHER_PHONE.getType();

        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);

        // The unread flag is set before the JSON is parsed, so it is set even when the payload
        // later fails to parse. The event posted next lets the message icon pick up the change.
        SPUtils.put(MyApplication.getInstance(), "msg_readed", false);

        MyEvent event = new MyEvent();
        event.setOperator(EventOperator.REFRESH_MESSAGE_ICON);
        event.setSuccess(true);
        EventBus.getDefault().post(event);

        Log.e(TAG, "extra---->" + extra);

        // A missing pushType, dateTime, pushid or content field, or malformed JSON, throws
        // JSONException, which is caught at the end. In that case nothing is saved and no activity
        // is started.
        try {
            JSONObject jsonObject = new JSONObject(extra);
            Message msg = new Message();
            int type = jsonObject.getInt("pushType");
            long dateTime = jsonObject.getLong("dateTime");
            int pushid = jsonObject.getInt("pushid");
            String content = jsonObject.getString("content");
            // KEY_RECEIVED (21) refreshes the key list right away, whether or not the payload
            // carries a keyId.
            if (type == PushTypeV2.KEY_RECEIVED.getType()) {
                doWithReceiver(type);
            }
            // Only SYSTEM_MESSAGE and ACCOUNT_LOGINED_ON_OTHER_PHONE get a title, so every other
            // type is saved with an empty title.
            String title = createTitleMessgeByPushType(context, type);

            if (type == customPushId) {
                // A uniqueid different from this device's UUID shows an alert and switches to
                // account mode as logged out. It then sends logout info, stops Bluetooth scanning,
                // closes every activity, opens LoginActivity and clears the JPush tags. A matching
                // uniqueid only clears notifications.
                String uniqueid = jsonObject.getString("uniqueid");
                if (!uniqueid.equals(CommonUtils.getUUID(context))) {
                    LogUtil.d("receiver:异地", true);
                    CommonUtils.showShortMessage(context, context.getString(R.string.words_alert_info));
                    SPUtils.put(context, "isCheck", true);//返回账户模式
                    SPUtils.put(context, "isLogin", false);
                    MyApplication application = MyApplication.getInstance();

                    application.sendLogoutInfo();
                    MyApplication.mTTLockAPI.stopBTDeviceScan();
                    Intent i1 = new Intent(context, LoginActivity.class);
                    // Starting an activity from a receiver's non-activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    application.finishAllActivitys();
                    context.startActivity(i1);
                    // The 1 is the request sequence number that JPush passes back to its tag
                    // callback.
                    JPushInterface.cleanTags(context, 1);
                }else{
                    Log.e(TAG, "gotMsg: same uuid");
                    try {
                        // A failure while clearing notifications is only printed, and the message
                        // is still saved below.
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        JPushInterface.clearAllNotifications(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (type == PushTypeV2.INCOMING_CALL.getType()){
                // VisitorCallActivity receives the whole JSON payload as the pushMsg extra.
                Intent i = new Intent(context, VisitorCallActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("pushMsg", extra);
                context.startActivity(i);
            }

            //保存进数据库
            msg.setContent(content);
            // The row is tied to the signed-in user through setOperator, and the same user id
            // scopes the duplicate check below.
            msg.setType(type);
            msg.setDate(dateTime);
            msg.setMessageId(pushid);
            msg.setReaded(false);
            msg.setTitle(title);
            msg.setOperator(MyApplication.appCache.getUserId());

            // When keyId is present and the key is stored for this user, the message gets the
            // key's display name. The listed key-changing types then also refresh the main key
            // list. KEY_PERIOD_CHANGED_CONFIRM refreshes it only when the payload has no keyId.
            if (jsonObject.has("keyId")) {
                keyId = jsonObject.getInt("keyId");
                msg.setKeyId(keyId);
                if (DBService.getInstance(context).isExitCurrentKey(MyApplication.appCache.getUserId(), keyId)) {
                    VirtualKey key = DBService.getInstance(context).getCurrentKeyByUidAndKeyId(MyApplication.appCache.getUserId(), keyId);//通过keyid获取锁的别名
                    tempKey = key;
                    if (tempKey != null) {
                        String keyName = getKeyName(tempKey);
                        msg.setLockname(keyName);
                        LogUtil.d("pushType:" + type, true);

                        if (type == PushTypeV2.KEY_FREEZED.getType()
                                || type == PushTypeV2.KEY_PERIOD_CHANGED.getType()
                                || type == PushTypeV2.KEY_UNFREEZED.getType()
                                || type == PushTypeV2.KEY_AUTHORIZATION_CANCELED.getType()
                                || type == PushTypeV2.KEY_AUTHORIZED.getType()
                                || type == PushTypeV2.KEY_DELETED.getType()
                                || type == PushTypeV2.KEY_AUTHORIZED_CONFIRM.getType()
                                || type == PushTypeV2.RENT_COLLECT_ALERT.getType()
                        ) {
                            doWithReceiver(type);
                        }
                    }
                }
            } else if (type == PushTypeV2.KEY_PERIOD_CHANGED_CONFIRM.getType()) {
                doWithReceiver(type);
            }
            String uid = MyApplication.appCache.getUserId();

            // A pushid already stored for this user is updated in place, so a repeated push never
            // adds a second row.
            if (DBService.getInstance(context).isExistCurrentMessage(uid, pushid)) {//避免服务器重复推送
                DBService.getInstance(context).updateMessageInfo(msg, uid);
            } else {
                // This lookup uses the keyId field, which is set above only when the payload
                // carries keyId.
                if (DBService.getInstance(context).isExitCurrentKey(MyApplication.appCache.getUserId(), keyId)) {
                    VirtualKey key = DBService.getInstance(context).getCurrentKeyByUidAndKeyId(uid, keyId);//通过keyid获取锁的别名
                    if (key != null) {
                        String keyName = getKeyName(key);
                        msg.setLockname(keyName);
                    }
                }
                // New messages are inserted with the lock name resolved above when the key is
                // stored locally.
                DBService.getInstance(context).saveMessage(msg);//添加到表数据
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //根据推送消息的type创建它的标题
    private String createTitleMessgeByPushType(Context context, int pushType) {
        // Both system (100) and login-elsewhere (61) map to message_title_system; any other type,
        // such as 23, gives an empty string.
        if (pushType == PushTypeV2.SYSTEM_MESSAGE.getType()) {
            return context.getString(R.string.message_title_system);
        } else if (pushType == PushTypeV2.ACCOUNT_LOGINED_ON_OTHER_PHONE.getType()) {
            return context.getString(R.string.message_title_system);
        }
        return "";
    }

    /**
     * Returns the first non-empty value among key name, lock alias and lock name. The lock name is
     * returned as is, even if it is empty.
     */
    private String getKeyName(VirtualKey key) {
        if (!TextUtils.isEmpty(key.getKeyName())) {
            return key.getKeyName();
        }
        if (!TextUtils.isEmpty(key.getLockAlias())) {
            return key.getLockAlias();
        }
        return key.getLockName();
    }

    /**
     * Every call, whatever the type, logs the current top activity and posts REFRESH_MAIN_KEYLIST
     * for EventBus subscribers.
     */
    private void doWithReceiver(int pushType) {
        LogUtil.e("MyApplication.getInstance().getTopActivity():" + MyApplication.getInstance().getTopActivity(), true);

        MyEvent event = new MyEvent();
        event.setOperator(EventOperator.REFRESH_MAIN_KEYLIST);
        event.setSuccess(true);
        EventBus.getDefault().post(event);
    }

    /**
     * Parses the raw response body as JSON. A missing errorCode counts as 0, and any exception
     * from reading or parsing is printed and swallowed here rather than routed to onError.
     */
    protected class MethodCallBack<T> extends DialogCallback<T> {

        public MethodCallBack(Context activity, Class<T> clazz) {
            super(activity, clazz);
        }

        @Override
        public void onResponse(boolean s, T bean, Request request, Response response) {
            try {
                // An OkHttp response body can be read only once, so nothing later in this callback
                // can read it again.
                String rstring = response.body().string();
                JSONObject jsonObject = new JSONObject(rstring);
                int errorCode = jsonObject.optInt("errorCode", 0);
                jsonObject.optString("description", "");
                if (errorCode == 0) {

                    switch (RequestId) {

                        default:
                            break;
                    }
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        @Override
        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
            // Error handling is left entirely to DialogCallback.
            super.onError(isFromCache, call, response, e);

        }
    }
}
