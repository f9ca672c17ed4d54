/*
 * Receives JPush SDK callbacks for the app. Tag, check-tag, alias and mobile-number results are
 * forwarded to the TagAliasOperatorHelper singleton before the superclass handles them. On
 * connection, tags are set again for a logged-in user. Command, notification and custom messages
 * are only logged.
 */
package com.quavatec.android.client.push;

import android.content.Context;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.utils.JPushUtil;
import com.quavatec.android.client.utils.LogUtil;

public class MyJPushMessageReceiver extends JPushMessageReceiver{

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d("jPushMessage:"+jPushMessage);
        // The helper sees the result first, then the SDK's default handling runs.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context,jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context,jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context,jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context,jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        LogUtil.d("isConnected:"+b);
        // Tags are set again on every successful connection, but only while the app cache reports
        // a logged-in user; a disconnect does nothing here.
        if(b&& MyApplication.appCache.isLogin()){
            JPushInterface.getRegistrationID(context);
            JPushUtil.setJpushTag(context);
        }
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtil.d("[onCommandResult] " + cmdMessage);
        LogUtil.d("[cmdMessage.cmd] " + cmdMessage.cmd);
        // Only command 10000 that carries extras is handled: the extras supply a token and an
        // integer platform code, which are logged.
        if (cmdMessage != null && cmdMessage.cmd == 10000 && cmdMessage.extra != null) {
            String token = cmdMessage.extra.getString("token");
            String platform = "unkown";
            // The code is mapped to a name for the log line, so for example 4 logs "OPPO". Seven
            // or any value not listed keeps the default "unkown".
            switch (cmdMessage.extra.getInt("platform")) {
                case 1:
                    platform = "小米";
                    break;
                case 2:
                    platform = "华为";
                    break;
                case 3:
                    platform = "魅族";
                    break;
                case 4:
                    platform = "OPPO";
                    break;
                case 5:
                    platform = "VIVO";
                    break;
                case 6:
                    platform = "ASUS";
                    break;
                case 8:
                    platform = "FCM";
                    break;
            }

            LogUtil.d("获取到 " + platform + " 的token:" + token);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // Default SDK handling runs first, then the message is logged.
        super.onNotifyMessageArrived(context, notificationMessage);
        LogUtil.d(notificationMessage.toString());
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtil.d("[customMessage] " + customMessage.toString());

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Default handling runs first. The extras are then logged on a line of their own, after
        // the message itself.
        super.onNotifyMessageOpened(context, notificationMessage);
        LogUtil.d(notificationMessage.toString());
        LogUtil.d(notificationMessage.notificationExtras);
    }

}
