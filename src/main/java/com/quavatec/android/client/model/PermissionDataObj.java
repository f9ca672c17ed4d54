package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * Passcodes and cards of another lock, to be written into this lock; each list is the lock SDK's
 * JSON text, as uploaded from that lock.
 */
public class PermissionDataObj extends ServerError implements Serializable {
    private String keyboardPwdList;
    private String identityCardList;

    public String getKeyboardPwdList() {
        return keyboardPwdList;
    }

    public String getIdentityCardList() {
        return identityCardList;
    }
}
