/*
 * Holds a user's basic identity (uid, nickname, head image URL, userid) and can tell whether the
 * userid fails to look like an email address or a phone number. checkAccount picks the email or
 * the phone check depending on whether the userid contains "@".
 */
package com.quavatec.android.client.model;

import android.text.TextUtils;

import com.quavatec.android.client.utils.AppUtil;

import java.io.Serializable;

public class UserObj implements Serializable{
    private int uid;
    private String nickname;
    private String headUrl;
    private String userid;
    private boolean isBadAccount;

    public UserObj() {

    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public boolean isBadAccount() {
        return isBadAccount;
    }

    public void setBadAccount(boolean badAccount) {
        isBadAccount = badAccount;
    }

    /**
     * Returns true when the userid fails its format check: with "@" it must pass AppUtil.isEmail,
     * otherwise it must pass isPhone. A null or empty userid returns false.
     */
    public boolean checkAccount(){
        if (TextUtils.isEmpty(userid)) return false;
        if (userid.contains("@")) return !AppUtil.isEmail(userid);
        return !isPhone(userid);
    }
    /**
     * Formats the number with AppUtil.formatPhone before the AppUtil.isSimplePhone test.
     */
    public boolean isPhone(String phoneNumber) {
        return AppUtil.isSimplePhone(AppUtil.formatPhone(phoneNumber));
    }

    /**
     * isBadAccount is left out of the string.
     */
    @Override
    public String toString() {
        return "UserObj{" +
                "uid=" + uid +
                ", nickname='" + nickname + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
