/*
 * Builds display text from one package. getLockNumText joins lockNum, a space and the unit_lock
 * string, so a null lockNum shows as "null". getPriceString puts the pay_unit string before price,
 * written with two decimals.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.ResGetUtils;

import java.util.Locale;

/**
 * A purchasable VIP package (number of locks for a price); checked marks the one picked.
 */
public class VipPackageObj {
    private int packageId;
    private String lockNum;
    private double price;
    private boolean isAvailable;
    private boolean checked;

    public int getPackageId() {
        return packageId;
    }

    public double getPrice() {
        return price;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getLockNumText() {
        return lockNum + " " + ResGetUtils.getString(R.string.unit_lock);
    }

    public String getPriceString() {
        // Locale.ENGLISH keeps a dot as the decimal mark in any phone language. A price of 9.5
        // gives the unit followed by 9.50.
        return String.format(Locale.ENGLISH, "%s%.2f", ResGetUtils.getString(R.string.pay_unit), price);
    }
}
