/*
 * Holds one purchase record of the VIP service and formats its date, package size and fee for
 * display.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.ResGetUtils;

/**
 * VIP增值服务 购买记录
 */

public class VipRecordObj {
    private String lockNum;
    private long createDate; //创建时间
    private double amount; //支付金额

    private int yearNum; //多少年
    private int currencyUnit;//金额单位 1人民币，其他美元

    public String getLockNum() {
        return lockNum;
    }

    public void setLockNum(String lockNum) {
        this.lockNum = lockNum;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Passes createDate unchanged to DateUtil.getyyMMddHHmm.
     */
    public String getDateString(){
        return DateUtil.getyyMMddHHmm(createDate);
    }


    /**
     * Combines lock count and years: lockNum "5" and yearNum 1 give "5 " + unit_lock + "/1 " +
     * unit_year.
     */
    public String getPkgString(){
        return lockNum + " " + ResGetUtils.getString(R.string.unit_lock) + "/" + yearNum
                + " " + ResGetUtils.getString(R.string.unit_year);
    }

    public String getFee(){
        // Only currencyUnit 1 selects the unit_rmb text; any other value, including the default 0,
        // selects unit_dollar. %.2f rounds amount to two decimals in the default locale, so 99.5
        // prints as 99.50.
        String unit = currencyUnit == 1 ? ResGetUtils.getString(R.string.unit_rmb) : ResGetUtils.getString(R.string.unit_dollar);
        return String.format("%s%.2f", unit,amount);
    }

}
