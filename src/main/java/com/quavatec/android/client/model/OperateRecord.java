package com.quavatec.android.client.model;

import org.litepal.crud.LitePalSupport;

/**
 * Operation log read from a lock, stored until it is uploaded; type tells which upload it goes to.
 */
public class OperateRecord extends LitePalSupport {
    private int id;
    private int uid;
    private int lockId;
    private String records;
    private int type;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getLockId() {
        return lockId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
