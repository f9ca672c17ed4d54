/*
 * Low-battery notification settings for one lock: a status value, the email addresses and mobile
 * numbers to notify, and the inherited ServerError reply fields. The list getters never return
 * null. The display getters turn a list into text through SceneRemindUtil, or return an empty
 * string when the list is null or empty.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.netapiUtil.SceneRemindUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LowBatteryObj extends ServerError implements Serializable {
    private int lockId;
    private int status;
    private List<String> emailList;
    private List<MobileObj> mobileNumberList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLockId() {
        return lockId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    /**
     * A null list gives a new empty list, so anything added to the result is not stored in this
     * object.
     */
    public List<String> getEmailList() {
        return emailList == null ? new ArrayList<>() : emailList;
    }

    public void setEmailList(List<String> emailList) {
        this.emailList = emailList;
    }

    public List<MobileObj> getMobileNumberList() {
        return mobileNumberList == null ? new ArrayList<>() : mobileNumberList;
    }

    public void setMobileNumberList(List<MobileObj> mobileNumberList) {
        this.mobileNumberList = mobileNumberList;
    }

    public boolean isEmptyEmail() {
        return emailList == null || emailList.size() == 0;
    }

    public boolean isEmptyMobile() {
        return mobileNumberList == null || mobileNumberList.size() == 0;
    }

    /**
     * Emptiness is checked on the raw field first, so SceneRemindUtil never gets a null or empty
     * list.
     */
    public String getShowEmailContent() {
        if (isEmptyEmail()) {
            return "";
        }
        return SceneRemindUtil.getShowEmailStr(this.emailList);
    }

    public String getShowMobileContent() {
        if (isEmptyMobile()) {
            return "";
        }
        return SceneRemindUtil.getShowMobileText(this.mobileNumberList);
    }
}
