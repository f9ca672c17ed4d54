/*
 * Carries the server's reply to a verification-code request, on top of the error code and alert it
 * inherits from ServerError. It adds the accounts returned with the reply and a flag saying
 * whether a voice channel is offered. getSize treats a missing list as empty, and getAccountArray
 * builds on that to flatten the list into plain account strings.
 */
package com.quavatec.android.client.model;

import java.util.List;

public class SendVerificationCodeObj extends ServerError {
    //发送短信类型 (1注册 3重置密码4新设备登录 5账号绑定 10注销账号)
    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_RESET_PASSWORD = 3;
    public static final int TYPE_CHECK_NEW_DEVICE = 4;
    public static final int TYPE_BIND_ACCOUNT = 5;
    public static final int TYPE_UPDATE_ACCOUNT = 12;
    public static final int TYPE_DELETE_ACCOUNT = 10;

    //验证码类型(1 短信验证码 2 语音验证码)
    public static final int CHANNEL_SMS = 1;
    public static final int CHANNEL_PHONE_VOICE = 2;

    private List<Account> accountList;

    private boolean supportVoiceChannel;

    public List<Account> getAccountList() {
        return accountList;
    }

    /**
     * Returns an empty array rather than null when no list was sent. Otherwise it copies each
     * Account's getAccount value in list order, so two accounts give a two-element array.
     */
    public String[] getAccountArray() {
        if (accountList == null) {
            return new String[0];
        }
        String[] accountArray = new String[getSize()];
        for (int i = 0; i < getSize(); i++) {
            accountArray[i] = accountList.get(i).getAccount();
        }
        return accountArray;
    }

    public void setAccountList(List<Account> accountList) {
        this.accountList = accountList;
    }

    public boolean isSupportVoiceChannel() {
        return supportVoiceChannel;
    }

    public void setSupportVoiceChannel(boolean supportVoiceChannel) {
        this.supportVoiceChannel = supportVoiceChannel;
    }

    /**
     * A null list and an empty list both give 0, so callers can use this without a null check of
     * their own.
     */
    public int getSize() {
        if (accountList == null || accountList.size() == 0) {
            return 0;
        } else {
            return accountList.size();
        }
    }
}
