/*
 * Both overloads end in one long message through CommonUtils. The String overload parses the text
 * and hands the object to the other overload.
 */
package com.quavatec.android.client.exception;

import android.text.TextUtils;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the message of a server error answer: its "alert" text, else its "description", else the
 * generic failure text.
 */
public class ErrorUtil {

    public static void showErrorMsg(String json) {
        try {
            // Text that cannot be parsed, and the NullPointerException caught with it, fall back
            // to the generic failure text.
            showErrorMsg(new JSONObject(json));
        } catch (JSONException | NullPointerException e) {
            CommonUtils.showLongMessage(R.string.words_operator_fail);
        }
    }

    public static void showErrorMsg(JSONObject json) {
        // optString returns an empty string for a missing key, so absent and empty alerts are
        // handled alike.
        String msg = json == null ? null : json.optString("alert");
        // Example: {"alert":"","description":"Bad key"} shows "Bad key". With neither key present,
        // the generic text is shown.
        if (TextUtils.isEmpty(msg) && json != null) {
            msg = json.optString("description");
        }
        if (TextUtils.isEmpty(msg)) {
            CommonUtils.showLongMessage(R.string.words_operator_fail);
        } else {
            CommonUtils.showLongMessage(msg);
        }
    }
}
