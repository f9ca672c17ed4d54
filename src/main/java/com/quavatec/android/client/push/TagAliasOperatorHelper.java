/*
 * One instance, built eagerly and reached through getInstance, serves the four callbacks. Each
 * callback passes an operation label to log and does not use its Context.
 */
package com.quavatec.android.client.push;

import android.content.Context;

import com.quavatec.android.client.utils.LogUtil;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of the push service's tag, alias and mobile-number operations (set by
 * JPushUtil) and logs whether each one succeeded (error code 0).
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    /**
     * The instance is created when the class loads, so getInstance needs no locking.
     */
    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("tag", jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("check tag", jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("alias", jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        log("mobile number", jPushMessage);
    }

    private void log(String operation, JPushMessage jPushMessage) {
        // A null message is dropped without any log line.
        if (jPushMessage == null) {
            return;
        }
        // On success the whole message is logged at debug level. On failure only the code is
        // logged, at error level: for the alias operation with code 1, the text reads "alias
        // operation failed, error code 1".
        if (jPushMessage.getErrorCode() == 0) {
            LogUtil.d(TAG, operation + " operation succeeded: " + jPushMessage);
        } else {
            LogUtil.e(TAG, operation + " operation failed, error code " + jPushMessage.getErrorCode());
        }
    }
}
