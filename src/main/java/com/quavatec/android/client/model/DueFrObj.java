/*
 * A fingerprint that is about to expire. It adds an id, number, name and type to the lock id and
 * dates it inherits from DueAccessObj. The number is held as a String.
 */
package com.quavatec.android.client.model;

/**
 * A fingerprint that is about to expire.
 */
public class DueFrObj extends DueAccessObj {
    private int fingerprintId;
    private String fingerprintNumber;
    private String fingerprintName;
    private int fingerprintType;

    public int getFingerprintId() {
        return fingerprintId;
    }

    public String getFingerprintNumber() {
        return fingerprintNumber;
    }

    public String getFingerprintName() {
        return fingerprintName;
    }

    public int getFingerprintType() {
        return fingerprintType;
    }
}
