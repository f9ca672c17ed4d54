/*
 * Holds one QR code record: its id and number, name, creator, creation date, validity start and
 * end, status, and a list of the lock SDK's CyclicConfig entries. Only name has a setter, so a
 * rename can show locally while the other fields stay as received.
 */
package com.quavatec.android.client.model;

import com.ttlock.bl.sdk.entity.CyclicConfig;

import java.io.Serializable;
import java.util.List;

/**
 * An unlock QR code of a lock; type 1 permanent, 2 timed, 4 cyclic.
 */
public class QRCodeObj extends ServerError implements Serializable {
    private int qrCodeId;
    private String qrCodeNumber;
    private String name;
    private List<CyclicConfig> cyclicConfig;
    private String creator;
    private long createDate;
    private long startDate;
    private long endDate;
    private int type;
    private int status;

    public int getQrCodeId() {
        return qrCodeId;
    }

    public String getQrCodeNumber() {
        return qrCodeNumber;
    }

    public String getName() {
        return name;
    }

    public String getCreator() {
        return creator;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change to it also shows in this
     * object.
     */
    public List<CyclicConfig> getCyclicConfig() {
        return cyclicConfig;
    }
}
