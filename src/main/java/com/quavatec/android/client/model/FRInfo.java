/*
 * A fingerprint as the server lists it. Its fields are public so they can be set directly.
 * getNumber overrides the one in PeriodInfo to return fingerprintNumber, so code that works with
 * PeriodInfo gets the fingerprint's number.
 */
package com.quavatec.android.client.model;

/**
 * A fingerprint of a lock as the server lists it; fingerprintType 1 timed, 4 cyclic.
 */
public class FRInfo extends PeriodInfo {
    public int fingerprintId;
    public String fingerprintNumber;
    public String fingerprintName;
    public int fingerprintType;
    public long createDate;
    public String nbErrorMsg;
    public boolean coercedFr;
    /**
     * adminPwd has no accessor and is used only as a public field.
     */
    public String adminPwd;

    @Override
    public String getNumber() {
        return fingerprintNumber;
    }

    public String getFingerprintNumber() {
        return fingerprintNumber;
    }

    public String getFingerprintName() {
        return fingerprintName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getNbErrorMsg() {
        return nbErrorMsg;
    }

    public boolean isCoercedFr() {
        return coercedFr;
    }
}
