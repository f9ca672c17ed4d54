/*
 * Records one passcode change as a LitePal row: who made it, on which lock, the new password and
 * its type. Plain setters fill the fields before save() is called.
 */
package com.quavatec.android.client.model;

import org.litepal.crud.LitePalSupport;

/**
 * A changed admin or erase passcode of a lock, stored until it is uploaded.
 */
public class ModifyPwdData extends LitePalSupport {
    private int operatorUid;
    private int lockId;
    private String password;
    /**
     * Stored exactly as given, and this class does not fix which value means an admin or an erase
     * passcode.
     */
    private int passwordType;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(int passwordType) {
        this.passwordType = passwordType;
    }
}
