/*
 * Holds the settings of an alert about a door not opened for some days: a status code, the day
 * count, and the email addresses and mobile numbers to notify. Its list getters turn null into
 * empty lists. The display helpers build ready-to-show text, passing list formatting to
 * SceneRemindUtil and the day label to ResGetUtils.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.R;
import com.quavatec.android.client.netapiUtil.SceneRemindUtil;
import com.quavatec.android.client.utils.ResGetUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NotOpenAlertObj extends ServerError implements Serializable {

    private int status;
    private int dayNum;
    private List<String> emailList;
    private List<MobileObj> mobileNumberList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    /**
     * A null list yields a fresh empty list that is not stored, so items added to it are lost;
     * setEmailList is the way to keep changes. The same holds for getMobileNumberList.
     */
    public List<String> getEmailList() {
        if (emailList == null)
            return new ArrayList<>();
        return emailList;
    }

    public void setEmailList(List<String> emailList) {
        this.emailList = emailList;
    }

    public List<MobileObj> getMobileNumberList() {
        if (mobileNumberList == null)
            return new ArrayList<>();
        return mobileNumberList;
    }

    public void setMobileNumberList(List<MobileObj> mobileNumberList) {
        this.mobileNumberList = mobileNumberList;
    }

    /**
     * Treats null and an empty list alike, which lets the display helpers skip SceneRemindUtil and
     * return an empty string in both cases.
     */
    public boolean isEmptyEmail() {
        return emailList == null || emailList.size() == 0;
    }

    public boolean isEmptyMobile() {
        return mobileNumberList == null || mobileNumberList.size() == 0;
    }

    public String getShowEmailContent() {
        if (isEmptyEmail()) {
            return "";
        } else {
            return SceneRemindUtil.getShowEmailStr(emailList);
        }
    }

    public String getShowMobileContent() {
        if (isEmptyMobile()) {
            return "";
        } else {
            return SceneRemindUtil.getShowMobileText(mobileNumberList);
        }
    }

    /**
     * Appends the localized words_day_pwd text directly after the number with no separator; for
     * example, dayNum 3 gives 3 followed by that text.
     */
    public String getDayNumText() {
        return dayNum + ResGetUtils.getString(R.string.words_day_pwd);
    }
}
