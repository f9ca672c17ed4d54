package com.quavatec.android.client.model;

import com.ttlock.bl.sdk.entity.CyclicConfig;

import java.io.Serializable;
import java.util.List;

/**
 * A fingerprint of a lock as the server lists it; fingerprintType 1 timed, 4 cyclic.
 */
public class FRInfo extends ServerError implements Serializable {
    public int fingerprintId;
    public int lockId;
    public String fingerprintNumber;
    public String fingerprintName;
    public int fingerprintType;
    public long startDate;
    public long endDate;
    public long createDate;
    public List<CyclicConfig> cyclicConfig;
    public int status;
    public String nbErrorMsg;
    public boolean coercedFr;
    public String adminPwd;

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
