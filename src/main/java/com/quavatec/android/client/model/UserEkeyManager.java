/*
 * Holds one user's Ekey record for a lock as a Serializable bean. It records who holds it (uid,
 * nickname, head image, userid), which key and lock it concerns, its validity period and weekday
 * pattern, and its status and rights. Most members are plain getter and setter pairs. A few
 * accessors use names that differ from their field, and three boolean helpers read integer flags
 * by comparing them with 1. Being Serializable, the whole object can be passed as one value.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

public class UserEkeyManager implements Serializable {

    /**
     * ON and OFF hold 1 and 2. The boolean helpers below compare their flags with the literal 1,
     * not with ON.
     */
    public static final int ON = 1;
    public static final int OFF = 2;

    private int uid;
    private String nickname;
    private String headUrl;
    private String userid;
    private int keyId;
    private int lockId;
    /**
     * These four period fields are public, so callers may write them directly as well as through
     * the setters; both routes change the same field.
     */
    public long startDate;
    public long endDate;
    public long startDay;
    public long endDay;
    /**
     * weekDays is kept as a raw String; this class neither parses nor checks its format.
     */
    private String weekDays;
    private String keyStatus;
    private int keyRight;
    private long date;
    /**
     * keyNameForAdmin is reached only through getKeyname and setKeyname. The setter's parameter is
     * called nickname, but it never touches the nickname field; likewise date is reached only
     * through getSendDate and setSendDate.
     */
    private String keyNameForAdmin;
    private int faceAuthentication;
    private String idNumber;
    private int isCameraEnable;
    private int rightLimited;
    private int isRemoteUnlock;

    public UserEkeyManager() {
    }


    private int keyType;

    public boolean isFromKeyInfo() {
        return isFromKeyInfo;
    }

    public void setFromKeyInfo(boolean fromKeyInfo) {
        isFromKeyInfo = fromKeyInfo;
    }

    /**
     * Starts as true, so an object built with the no-argument constructor counts as coming from
     * key info until setFromKeyInfo(false) is called.
     */
    private boolean isFromKeyInfo = true;

    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public long getStartDay() {
        return startDay;
    }

    public void setStartDay(long startDay) {
        this.startDay = startDay;
    }

    public long getEndDay() {
        return endDay;
    }

    public void setEndDay(long endDay) {
        this.endDay = endDay;
    }

    public String getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(String weekDays) {
        this.weekDays = weekDays;
    }

    public int getIsRemoteUnlock() {
        return isRemoteUnlock;
    }

    public void setIsRemoteUnlock(int isRemoteUnlock) {
        this.isRemoteUnlock = isRemoteUnlock;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        headUrl = userHeadUrl;
    }

    public String getUserHeadUrl() {
        return headUrl;
    }

    public String getUsernickName() {
        return nickname;
    }

    public void setUsernickName(String nickName) {
        this.nickname = nickName;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserId() {
        return userid;
    }

    public void setUserId(String account) {
        this.userid = account;
    }


    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getLockId() {
        return lockId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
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

    public String getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }

    public int getKeyRight() {
        return keyRight;
    }

    public void setKeyRight(int keyRight) {
        this.keyRight = keyRight;
    }

    /**
     * Only keyRight equal to 1 counts as admin; 0, 2 or any other value returns false.
     */
    public boolean isAuthAdmin() {
        return keyRight == 1;
    }

    public long getSendDate() {
        return date;
    }

    public void setSendDate(long date) {
        this.date = date;
    }

    public String getKeyname() {
        return keyNameForAdmin;
    }

    public void setKeyname(String nickname) {
        this.keyNameForAdmin = nickname;
    }

    public int getFaceAuthentication() {
        return faceAuthentication;
    }

    public void setFaceAuthentication(int faceAuthentication) {
        this.faceAuthentication = faceAuthentication;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * Same rule as isAuthAdmin: faceAuthentication must be exactly 1.
     */
    public boolean isFaceAuth() {
        return faceAuthentication == 1;
    }

    public int getIsCameraEnable() {
        return isCameraEnable;
    }

    public void setIsCameraEnable(int isCameraEnable) {
        this.isCameraEnable = isCameraEnable;
    }

    public int getRightLimited() {
        return rightLimited;
    }

    public void setRightLimited(int rightLimited) {
        this.rightLimited = rightLimited;
    }

    /**
     * rightLimited of exactly 1 means on, so the default 0 of a fresh object reads as off.
     */
    public boolean isRightLimitedOn() {
        return rightLimited == 1;
    }
}
