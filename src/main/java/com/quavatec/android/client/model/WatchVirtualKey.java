/*
 * Every field has a setter and none has a getter, so the contents can leave the object only
 * through code that reads fields directly, such as a JSON serializer. The fields cover the key's
 * identity (keyId, uid, userType, companyId), the lock it opens (lockId, lockName, lockMac,
 * lockAlias, lockKey, aesKeyStr, lockFlagPos, lockVersion) and its validity (keyStatus, startDate,
 * endDate, timezoneRawOffSet). Nothing is checked or derived here; each value stays as set, and
 * unset fields keep Java defaults.
 */
package com.quavatec.android.client.model;

/**
 * A key as sent to the paired watch.
 */
public class WatchVirtualKey {
    private int keyId;
    private int lockId;
    private int uid;
    private String lockName;
    private String lockMac;
    private String lockAlias;
    private String lockKey;
    private String aesKeyStr;
    private int lockFlagPos;
    private String keyStatus;
    private long startDate;
    private long endDate;
    /**
     * Stored as given; nothing in this class applies it to startDate or endDate.
     */
    private long timezoneRawOffSet;
    private int companyId;
    private String userType;
    /**
     * The setter stores the reference, so later changes to that LockVersionObj also show through
     * this key.
     */
    private LockVersionObj lockVersion;

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public void setLockMac(String lockMac) {
        this.lockMac = lockMac;
    }

    public void setLockAlias(String lockAlias) {
        this.lockAlias = lockAlias;
    }

    public void setLockKey(String lockKey) {
        this.lockKey = lockKey;
    }

    public void setAesKeyStr(String aesKeyStr) {
        this.aesKeyStr = aesKeyStr;
    }

    public void setLockFlagPos(int lockFlagPos) {
        this.lockFlagPos = lockFlagPos;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setTimezoneRawOffSet(long timezoneRawOffSet) {
        this.timezoneRawOffSet = timezoneRawOffSet;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setLockVersion(LockVersionObj lockVersion) {
        this.lockVersion = lockVersion;
    }
}
