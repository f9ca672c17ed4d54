/*
 * Describes a user's package from a server response: a lock count, an expiry time and a status
 * among the four constants, with helpers that format the expiry and lock count for display.
 */
package com.quavatec.android.client.model;

import android.text.TextUtils;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.ResGetUtils;

public class UserPackageObj extends ServerError {

    public static final int ON_TRIAL = 1;
    public static final int OPENED = 2;
    public static final int RENEW = 3;
    public static final int EXPIRED = 4;

    private String lockNum;
    private long expireDate;
    private int status;

    public String getLockNum() {
        return lockNum;
    }

    public void setLockNum(String lockNum) {
        this.lockNum = lockNum;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * expireDate is passed to DateUtil with the "yyyy-MM-dd" pattern.
     */
    public String getFormatTime() {
        return DateUtil.getFormatTimeString(expireDate, "yyyy-MM-dd");
    }

    public String getLockNumText(){
        // A null, empty or "0" lock count gives an empty string, so nothing is shown. Otherwise
        // "5" becomes "(5 " plus the unit_lock text plus ")".
        if(TextUtils.isEmpty(lockNum)||"0".equals(lockNum)){
            return "";
        }
        return "("+lockNum+" "+ResGetUtils.getString(R.string.unit_lock)+")";
    }

}
