/*
 * Serializable pair of nickname and user id, with a flag for accounts that are neither email nor
 * phone. checkAccount decides from the id's form: an id containing "@" is tested as an email, and
 * anything else is run through AppUtil's phone formatting and phone check.
 */
package com.quavatec.android.client.model;

import android.text.TextUtils;

import com.quavatec.android.client.utils.AppUtil;

import java.io.Serializable;

public class SimpleUserObj implements Serializable {

    private String nickname;
    private String userid;
    private boolean isBadAccount;//非法账户（ 不是邮箱、不是电话）

    public SimpleUserObj() {
    }

    public SimpleUserObj(String nickname, String userid) {
        this.nickname = nickname;
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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
     * Returns true only when a non-empty id fails its check, and false when the id is empty or
     * valid. For example, an id with "@" that AppUtil.isEmail accepts gives false. The result is
     * only returned; the isBadAccount field is not set here.
     */
    public boolean checkAccount() {
        if (TextUtils.isEmpty(userid)) {
            return false;
        } else {
            if (userid.contains("@")) {
                return !AppUtil.isEmail(userid);
            } else {
                return !isPhone(userid);
            }
        }
    }

    /**
     * The account passes through AppUtil.formatPhone first, so AppUtil.isSimplePhone judges the
     * formatted text, not the raw input.
     */
    public boolean isPhone(String account) {
        String formatPhone = AppUtil.formatPhone(account);
        return AppUtil.isSimplePhone(formatPhone);
    }

    @Override
    public String toString() {
        return "UserObj{" +
                ", nickname='" + nickname + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }

}
