/*
 * Adds a passcode id, the passcode text and its nickname to the fields inherited from
 * DueAccessObj, exposed only through getters and setters.
 */
package com.quavatec.android.client.model;

public class DuePasscodeObj extends DueAccessObj {

    private int id; //密码id
    private String keyboardPwd; //密码
    private String keyboardPwdName; //昵称

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyboardPwd() {
        return keyboardPwd;
    }

    public void setKeyboardPwd(String keyboardPwd) {
        this.keyboardPwd = keyboardPwd;
    }

    public String getKeyboardPwdName() {
        return keyboardPwdName;
    }

    public void setKeyboardPwdName(String keyboardPwdName) {
        this.keyboardPwdName = keyboardPwdName;
    }
}
