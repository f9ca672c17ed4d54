/*
 * One face authentication record, with getters that shape it for a list row.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.utils.DateUtil;

/**
 * One use of face authentication; status 2 means it failed.
 */
public class FaceAuthUsageRecordObj {
    private long createDate;
    private String lockAlias;
    private String username;
    private int status;
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Formats createDate through DateUtil.getyyMMddHHmm again on every call; nothing is cached.
     */
    public String getDateString() {
        return DateUtil.getyyMMddHHmm(createDate);
    }

    public String getLockAliasAndUserName() {
        // Joins the two values with one space. A null alias or name appears as the text "null".
        return lockAlias + " " + username;
    }

    public boolean isFailure() {
        return status == 2;
    }
}
