/*
 * Carries the profile reply. Extending ServerError brings the reply's error fields along.
 * Serializable lets Java serialization write the whole object, for example into a Bundle.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * The account's profile (/user/getUserInfo).
 */
public class UserInfoObj extends ServerError implements Serializable {
    private String userid;
    private String nickname;
    private String email;
    private String mobile;
    private String headUrl;
    /**
     * Whether the account has a security question; it stays false when the reply leaves it out,
     * which is Java's default for a boolean. headUrl, unlike the other strings, has only a getter.
     */
    private boolean securityQuestionSetted;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public boolean isSecurityQuestionSetted() {
        return securityQuestionSetted;
    }

    public void setSecurityQuestionSetted(boolean securityQuestionSetted) {
        this.securityQuestionSetted = securityQuestionSetted;
    }
}
