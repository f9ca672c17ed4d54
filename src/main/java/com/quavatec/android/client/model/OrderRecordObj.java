/*
 * Formats an order for display: the date through DateUtil, the count as plain text and the amount
 * with two decimals.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.utils.DateUtil;

import java.util.Locale;

/**
 * One purchase of a service package (SMS, e-mail, face authentication).
 */
public class OrderRecordObj {
    private long createDate;
    private int num;
    private double amount;

    public String getDateString() {
        return DateUtil.getyyMMddHHmm(createDate);
    }

    public String getPkgString() {
        return String.valueOf(num);
    }

    /**
     * Locale.ENGLISH keeps a decimal point, so 12.5 always becomes 12.50.
     */
    public String getFee() {
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }
}
