package com.quavatec.android.client.model;

/**
 * A fingerprint read by the lock while adding a cyclic fingerprint: status 1 asks for the finger,
 * 2 means it was read.
 */
public class FingerPrint {
    public int status;
    public long number;
    public int type;

    public FingerPrint(int status, long number, int type) {
        this.status = status;
        this.number = number;
        this.type = type;
    }

}
