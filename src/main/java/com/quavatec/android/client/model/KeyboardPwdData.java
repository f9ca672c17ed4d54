/*
 * Holds one keyboard passcode record as a LitePal row: the operator's uid, the lock id, the
 * passcode info text and a timestamp, each set and read through plain getters and setters.
 */
package com.quavatec.android.client.model;

import org.litepal.crud.LitePalSupport;

/**
 * Keyboard passcode data of a key, stored until it is uploaded.
 */
public class KeyboardPwdData extends LitePalSupport {
    /**
     * Extending LitePalSupport maps each field here to a column, so save() writes the record to
     * the local database.
     */
    private int operatorUid;
    private int lockId;
    private String pwdInfo;
    private long timestamp;

    public int getOperatorUid() {
        return operatorUid;
    }

    public void setOperatorUid(int operatorUid) {
        this.operatorUid = operatorUid;
    }

    public int getLockId() {
        return lockId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    public String getPwdInfo() {
        return pwdInfo;
    }

    public void setPwdInfo(String pwdInfo) {
        this.pwdInfo = pwdInfo;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
