/*
 * Holds the account fields behind getters and setters. Extending LitePalSupport lets LitePal map
 * the fields that are not ignored to a local table, and save and query them there. uid and userid
 * are public fields that callers can set directly.
 */
package com.quavatec.android.client.model;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * The logged-in account, stored locally; also read from account replies, hence errorCode and
 * alert.
 */
public class User extends LitePalSupport {
    public String uid;
    public String userid;
    private String account;
    private String nickname;
    private String email;
    private String mobile;
    private String headUrl;
    private long lastUpdateDate;
    /**
     * ignore = true keeps this field and alert out of the LitePal table, so a reply's error code
     * and alert live only in memory and are never saved with the account.
     */
    @Column(ignore = true)
    public int errorCode;
    @Column(ignore = true)
    public String alert;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public long getLastUpdateDate() {
        return lastUpdateDate;
    }
}
