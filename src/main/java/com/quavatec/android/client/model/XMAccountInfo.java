package com.quavatec.android.client.model;

import android.text.TextUtils;

import com.ttlock.bl.sdk.util.GsonUtil;

/**
 * The user's camera account; kept in the preferences as JSON once read.
 */
public class XMAccountInfo extends ServerError {
    private String username;
    private String decodePassword;

    public String getUsername() {
        return username;
    }

    public String getDecodePassword() {
        return decodePassword;
    }

    public boolean hasData() {
        return !TextUtils.isEmpty(username);
    }

    public String toJson() {
        return GsonUtil.toJson(this);
    }
}
