package com.quavatec.android.client.model;

import org.litepal.crud.LitePalSupport;

/**
 * A reset of a lock's eKeys done over Bluetooth, stored until the server is told.
 */
public class ResetEKeyData extends LitePalSupport {
    private int operatorUid;
    private int lockId;
    private int lockFlagPos;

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

    public int getLockFlagPos() {
        return lockFlagPos;
    }

    public void setLockFlagPos(int lockFlagPos) {
        this.lockFlagPos = lockFlagPos;
    }
}
