package com.quavatec.android.client.model;

/**
 * Common part of a passcode, card or fingerprint that is about to expire.
 */
public class DueAccessObj {
    private int lockId;
    private long startDate;
    private long endDate;

    public int getLockId() {
        return lockId;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }
}
