/*
 * Formats both amounts the same way as the package list: the pay_unit string, then the value with
 * two decimals and a dot as the decimal mark.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.ResGetUtils;

import java.util.Locale;

/**
 * Price of a VIP package for a number of years; realAmount is what is charged.
 */
public class VipPackagePriceObj extends ServerError {
    private int packageId;
    private int yearNum;
    private double amount;
    private double realAmount;

    public double getRealAmount() {
        return realAmount;
    }

    public String getAmountText() {
        return String.format(Locale.ENGLISH, "%s%.2f", ResGetUtils.getString(R.string.pay_unit), amount);
    }

    public String getRealAmountText() {
        return String.format(Locale.ENGLISH, "%s%.2f", ResGetUtils.getString(R.string.pay_unit), realAmount);
    }

    public boolean hasDiscount() {
        // The comparison is strict, so equal values such as 20.0 and 20.0 give false and no
        // discount shows.
        return realAmount < amount;
    }
}
