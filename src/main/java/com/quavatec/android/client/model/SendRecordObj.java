package com.quavatec.android.client.model;

import com.quavatec.android.client.utils.DateUtil;

/**
 * One SMS or e-mail sent from the user's balance.
 */
public class SendRecordObj {
    private String receiver;
    private long createDate;
    private int num;

    public String getReceiver() {
        return receiver;
    }

    public int getNum() {
        return num;
    }

    public String getDateString() {
        return DateUtil.getyyMMddHHmm(createDate);
    }
}
