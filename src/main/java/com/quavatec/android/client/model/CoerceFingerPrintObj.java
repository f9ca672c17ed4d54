/*
 * Extends FingerPrintObj with an email list and a mobile number list, and turns each list into
 * display text through SceneRemindUtil.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.netapiUtil.SceneRemindUtil;

import java.util.List;

public class CoerceFingerPrintObj extends FingerPrintObj{

    private List<String> emailList;
    private List<MobileObj> mobileNumberList;

    public List<String> getEmailList() {
        return emailList;
    }

    public void setEmailList(List<String> emailList) {
        this.emailList = emailList;
    }

    public List<MobileObj> getMobileNumberList() {
        return mobileNumberList;
    }

    public void setMobileNumberList(List<MobileObj> mobileNumberList) {
        this.mobileNumberList = mobileNumberList;
    }


    /**
     * Null and zero-size lists both count as empty, so the display methods below never pass null
     * to SceneRemindUtil.
     */
    public boolean isEmptyEmail(){
        return emailList==null||emailList.size()==0;
    }

    public boolean isEmptyMobile(){
        return mobileNumberList==null||mobileNumberList.size()==0;
    }

    public String getShowEmailContent(){
        // An empty list gives "" without calling the formatter; any other list is formatted by
        // SceneRemindUtil.getShowEmailStr.
        if(isEmptyEmail()) return "";
        else return SceneRemindUtil.getShowEmailStr(emailList);
    }

    public String getShowMobileContent(){
        if(isEmptyMobile()) return "";
        else return SceneRemindUtil.getShowMobileText(mobileNumberList);
    }
}
