/*
 * Serializable bean for one key group: its id and name, two lock counts and a check flag, exposed
 * through getters and setters with no logic between them.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * Because it implements Serializable, any field added here must also be serializable; the current
 * five are all primitives or String.
 */
public class AuthAdminGroupObj implements Serializable {
    private int keyGroupId;
    private String keyGroupName;
    private int checkLockNum;
    private int lockNum;
    private boolean check;

    public int getKeyGroupId() {
        return keyGroupId;
    }

    public void setKeyGroupId(int keyGroupId) {
        this.keyGroupId = keyGroupId;
    }

    public String getKeyGroupName() {
        return keyGroupName;
    }

    public void setKeyGroupName(String keyGroupName) {
        this.keyGroupName = keyGroupName;
    }

    public int getCheckLockNum() {
        return checkLockNum;
    }

    public void setCheckLockNum(int checkLockNum) {
        this.checkLockNum = checkLockNum;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getLockNum() {
        return lockNum;
    }

    public void setLockNum(int lockNum) {
        this.lockNum = lockNum;
    }
}
