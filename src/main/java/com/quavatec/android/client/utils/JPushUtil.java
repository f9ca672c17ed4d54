/*
 * Manages JPush tags and the prompts that ask the user to allow push notifications. The user's
 * stored account is turned into a tag and sent to JPush. Whether push counts as on combines an
 * in-app switch in the app cache, a saved update_time preference and the system notification
 * setting. The prompts go through DialogUtils, so the check for showing one also looks at
 * DialogUtils' tracked dialog.
 */
package com.quavatec.android.client.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JPushUtil {
    private static final String TAG = "JPushUtil";

    public static boolean isValidTagAndAlias(String s) {
        // Matches the whole string, allowing only CJK ideographs from u4e00 to u9fa5, digits,
        // ASCII letters, underscore and hyphen.
        Pattern p = Pattern.compile("^[\u4e00-\u9fa50-9a-zA-Z_-]{0,}$");
        Matcher m = p.matcher(s);
        return m.matches();
    }

    public static void setJpushTag(Context context) {
        String uid = MyApplication.appCache.getUserId();
        if (DBService.getInstance(context).isExistCurrentUser(uid)) {
            String account = DBService.getInstance(context).getUserByUid(uid).getAccount();
            if (account != null && account.length() > 0) {
                String tag = account.replace('@', '_').replace('.', '_').replace(' ', '_').replace('+', '_').replace('-', '_');
                Set<String> tagSet = new LinkedHashSet<>();
                if (JPushUtil.isValidTagAndAlias(tag)) {
                    tagSet.add(tag);
                }
                JPushInterface.setTags(context, 1, tagSet);
            }
        }
    }

    /**
     * 应用内推送开关开启且系统通知已开启时返回true
     */
    public static boolean isOpenJpush(Context context) {
        long updateTime = (long) SPUtils.get(MyApplication.getInstance(), "update_time", (long) -1);
        // The in-app switch counts as on if the user enabled it, or if update_time has been saved
        // while the push status is still -1. The default of -1 passed for update_time also covers
        // a missing value.
        boolean appSwitch = MyApplication.appCache.isEnableJPush() || (updateTime > -1 && MyApplication.appCache.getJpushStatus() == -1);

        return appSwitch && NotificationsUtils.isNotificationEnabled(context);
    }

    /**
     * 是否需要显示推送开关设置对话框
     */
    public static boolean needShowPushDialog() {
        long updateTime = (long) SPUtils.get(MyApplication.getInstance(), "update_time", (long) -1);
        // True only when no update_time is saved, the push status is still -1, and no tracked
        // dialog is visible, so the prompt is never stacked on another multi-button dialog.
        return updateTime == -1 && MyApplication.appCache.getJpushStatus() == -1 && !DialogUtils.isShowing();
    }

    public static void showPushDialog(Context context) {
        // Confirming dismisses the prompt, starts JPush and, if system notifications are off,
        // opens their settings. Declining only turns the in-app switch off.
        DialogUtils.showMultiButtonDialog(context, R.string.is_turn_on_message_push, v -> {
            DialogUtils.dismissDialog();
            MyApplication.getInstance().initJpush();
            if (!NotificationsUtils.isNotificationEnabled(context)) NotificationsUtils.gotoSet(context);
        }, () -> {
            MyApplication.appCache.setEnableJPush(false);
        });
    }

    /**
     * 提示前往系统通知设置
     */
    public static void showSystemNotificationDialog(Context context, OnSuccessListener listener) {
        // Confirming opens the system notification settings without calling listener. Only the
        // left button reports false through it.
        DialogUtils.showMultiButtonDialog(context, R.string.go_to_system_notification_setting, v -> {
            DialogUtils.dismissDialog();
            NotificationsUtils.gotoSet(context);
        }, () -> {
            SuccessListenerUtil.callback(listener, false);
        });
    }
}
