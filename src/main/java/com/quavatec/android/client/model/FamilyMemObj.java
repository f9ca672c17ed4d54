/*
 * Describes one family member, namely id, avatar URL, unlock type, display name, email and mobile
 * lists, access id and a valid-access flag. The lists and type become display text via
 * SceneRemindUtil, and the email strings can be rebuilt as EmailObj items.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.netapiUtil.SceneRemindUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FamilyMemObj implements Serializable {
    private int id;//家庭成员ID
    private String headUrl;//头像
    private int type;
    private String name; // 家庭成员的昵称，显示用的
    private List<String> emailList;
    private List<MobileObj> mobileNumberList;
    private int accessId;
    private boolean hasValidAccess;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getEmailList() {
        return emailList;
    }

    /**
     * Accepts only ArrayList even though the field and getter use List, so a caller holding
     * another List type must copy it first.
     */
    public void setEmailList(ArrayList<String> emailList) {
        this.emailList = emailList;
    }

    public List<MobileObj> getMobileNumberList() {
        return mobileNumberList;
    }

    public void setMobileNumberList(List<MobileObj> mobileNumberList) {
        this.mobileNumberList = mobileNumberList;
    }

    public int getAccessId() {
        return accessId;
    }

    public void setAccessId(int accessId) {
        this.accessId = accessId;
    }

    public boolean isHasValidAccess() {
        return hasValidAccess;
    }

    public void setHasValidAccess(boolean hasValidAccess) {
        this.hasValidAccess = hasValidAccess;
    }

    public String getUnlockModeText(){
        // The int type goes straight to SceneRemindUtil, which picks the text.
        return SceneRemindUtil.getUnlockModeText(type);
    }

    /**
     * Null and zero-size lists are both treated as empty, which lets the show methods return ""
     * without calling the formatter.
     */
    public boolean isEmptyEmail(){
        return emailList==null||emailList.size()==0;
    }

    public boolean isEmptyMobile(){
        return mobileNumberList==null||mobileNumberList.size()==0;
    }

    public String getShowEmailContent(){
        if(isEmptyEmail()) return "";
        else return SceneRemindUtil.getShowEmailStr(emailList);
    }

    public String getShowMobileContent(){
        if(isEmptyMobile()) return "";
        else return SceneRemindUtil.getShowMobileText(mobileNumberList);
    }

    public List<EmailObj> convert2EmailObjList(){
        // Returns a fresh list on every call: a null emailList gives an empty list, otherwise one
        // EmailObj per string in order, and adding to or removing from the result leaves emailList
        // unchanged.
        List<EmailObj> emailObjList = new ArrayList<>();
        if(emailList!=null){
            for (String email:emailList){
                emailObjList.add(new EmailObj(email));
            }
        }
        return emailObjList;
    }

}
