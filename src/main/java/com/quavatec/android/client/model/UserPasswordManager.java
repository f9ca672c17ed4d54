/*
 * Models a keyboard passcode shared for a lock: its sender and receiver, the passcode and its
 * name, version and type, send type, status, and the send, start and end times.
 * getUserPasswordFromServer builds one from an element of a JSON array by reading each field by
 * key through GsonUtil and then calling the setters. getShowPasscode gives a display form that can
 * mask the last three characters. nbErrorMsg and showAsteriskPasscode are public fields that the
 * JSON builder does not set, so they stay null and false until a caller assigns them.
 */
package com.quavatec.android.client.model;

import com.ttlock.bl.sdk.util.GsonUtil;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserPasswordManager implements Serializable {
    private int id;
    private int lockId;
    private int senderUid;
    private String senderUsername;
    private int receiverUid;
    private String receiverUsername;
    /**
     * receiverAccount is held apart from receiverUid and receiverUsername; each of the three is
     * filled from its own JSON key.
     */
    private String receiverAccount;
    private String keyboardPwd;
    private String keyboardPwdName;
    private int keyboardPwdVersion;
    private int keyboardPwdType;
    private int sendType;
    private String pwdStatus;
    private long sendDate;
    private long startDate;
    private long endDate;
    /**
     * custom is an int read from the "custom" key; this class does not interpret its values.
     */
    private int custom;
    public String nbErrorMsg;
    /**
     * When true, getShowPasscode masks the passcode. It has a setter but no getter; the field
     * itself is public.
     */
    public boolean showAsteriskPasscode;


    public UserPasswordManager() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLockId() {
        return lockId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    public int getSenderUid() {
        return senderUid;
    }

    public void setSenderUid(int senderUid) {
        this.senderUid = senderUid;
    }

    public String getSenderUsername() {
        return senderUsername;
    }

    public void setSenderUsername(String senderUsername) {
        this.senderUsername = senderUsername;
    }

    public int getReceiverUid() {
        return receiverUid;
    }

    public void setReceiverUid(int receiverUid) {
        this.receiverUid = receiverUid;
    }

    public String getReceiverUsername() {
        return receiverUsername;
    }

    public void setReceiverUsername(String receiverUsername) {
        this.receiverUsername = receiverUsername;
    }

    public String getReceiverAccount() {
        return receiverAccount;
    }

    public void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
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

    public int getKeyboardPwdVersion() {
        return keyboardPwdVersion;
    }

    public void setKeyboardPwdVersion(int keyboardPwdVersion) {
        this.keyboardPwdVersion = keyboardPwdVersion;
    }

    public int getKeyboardPwdType() {
        return keyboardPwdType;
    }

    public void setKeyboardPwdType(int keyboardPwdType) {
        this.keyboardPwdType = keyboardPwdType;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getPwdStatus() {
        return pwdStatus;
    }

    public void setPwdStatus(String pwdStatus) {
        this.pwdStatus = pwdStatus;
    }

    public long getSendDate() {
        return sendDate;
    }

    public void setSendDate(long sendDate) {
        this.sendDate = sendDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getCustom() {
        return custom;
    }

    public void setCustom(int custom) {
        this.custom = custom;
    }

    public void setShowAsteriskPasscode(boolean showAsteriskPasscode) {
        this.showAsteriskPasscode = showAsteriskPasscode;
    }

    /**
     * Copies keyboardPwd into a StringBuilder, so masking never changes the stored passcode. With
     * masking on, the last three characters become "***": "123456" gives "123***" and "123" gives
     * "***". keyboardPwd must not be null. With masking on it needs at least three characters,
     * because a shorter value makes the replace start below zero and throw
     * StringIndexOutOfBoundsException.
     */
    public String getShowPasscode() {
        final StringBuilder sb = new StringBuilder(this.keyboardPwd);
        if (this.showAsteriskPasscode) {
            sb.replace(sb.length() - 3, sb.length(), "***");
        }
        return sb.toString();
    }

    /**
     * Builds a passcode from the JSON object at nowIndex in lockList, reading each field by its
     * server key. The id value is passed to setId, so the returned object keeps the server id.
     */
    public static UserPasswordManager getUserPasswordFromServer(JSONArray lockList,int nowIndex){
        // Fetches the object at nowIndex, then reads each key with the GsonUtil helper for its
        // type (int, String or Long) to match the field it fills.
        JSONObject getObj = GsonUtil.getJsonObject(lockList, nowIndex);
        UserPasswordManager getPasscodeObj = new UserPasswordManager();
        int id = GsonUtil.getJsonIntegerValue(getObj, "id");
        int lockId = GsonUtil.getJsonIntegerValue(getObj, "lockId");
        int senderUid = GsonUtil.getJsonIntegerValue(getObj, "senderUid");
        String senderUsername = GsonUtil.getJsonStringValue(getObj, "senderUsername");
        int receiverUid = GsonUtil.getJsonIntegerValue(getObj, "receiverUid");
        String receiverUsername = GsonUtil.getJsonStringValue(getObj, "receiverUsername");
        String receiverAccount = GsonUtil.getJsonStringValue(getObj, "receiverAccount");
        String keyboardPwd = GsonUtil.getJsonStringValue(getObj, "keyboardPwd");
        String keyboardPwdName = GsonUtil.getJsonStringValue(getObj, "keyboardPwdName");
        int keyboardPwdVersion = GsonUtil.getJsonIntegerValue(getObj, "keyboardPwdVersion");
        int keyboardPwdType = GsonUtil.getJsonIntegerValue(getObj, "keyboardPwdType");
        int sendType = GsonUtil.getJsonIntegerValue(getObj, "sendType");
        String pwdStatus = GsonUtil.getJsonStringValue(getObj, "pwdStatus");
        // The three dates come back as Long and are unboxed when passed to the long setters below.
        Long sendDate = GsonUtil.getJsonLongValue(getObj, "sendDate");
        Long startDate = GsonUtil.getJsonLongValue(getObj, "startDate");
        Long endDate = GsonUtil.getJsonLongValue(getObj, "endDate");
        int custom = GsonUtil.getJsonIntegerValue(getObj, "custom");
        getPasscodeObj.setId(id);
        getPasscodeObj.setLockId(lockId);
        getPasscodeObj.setSenderUid(senderUid);
        getPasscodeObj.setSenderUsername(senderUsername);
        getPasscodeObj.setReceiverUid(receiverUid);
        getPasscodeObj.setReceiverUsername(receiverUsername);
        getPasscodeObj.setReceiverAccount(receiverAccount);
        getPasscodeObj.setKeyboardPwd(keyboardPwd);
        getPasscodeObj.setKeyboardPwdName(keyboardPwdName);
        getPasscodeObj.setKeyboardPwdVersion(keyboardPwdVersion);
        getPasscodeObj.setKeyboardPwdType(keyboardPwdType);
        getPasscodeObj.setSendType(sendType);
        getPasscodeObj.setPwdStatus(pwdStatus);
        // Each setter only stores its value, so the order of these calls has no effect.
        getPasscodeObj.setEndDate(endDate);
        getPasscodeObj.setStartDate(startDate);
        getPasscodeObj.setSendDate(sendDate);
        getPasscodeObj.setCustom(custom);
        return getPasscodeObj;
    }
}
