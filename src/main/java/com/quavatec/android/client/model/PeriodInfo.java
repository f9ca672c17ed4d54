package com.quavatec.android.client.model;

import com.ttlock.bl.sdk.entity.CyclicConfig;

import java.io.Serializable;
import java.util.List;

/**
 * What a fingerprint (FRInfo) and an IC card (ICInfo) share as the server lists them, so that one
 * period screen edits both.
 */
public abstract class PeriodInfo extends ServerError implements Serializable {
    public int lockId;
    public long startDate;
    public long endDate;
    public List<CyclicConfig> cyclicConfig;
    public int status;

    /**
     * The number the lock knows the credential by.
     */
    public abstract String getNumber();
}
