/*
 * Groups a lock's model number with its hardware and firmware revisions. The constructor sets all
 * three at once and each setter changes one; there are no getters, so reads go straight to the
 * public fields.
 */
package com.quavatec.android.client.model;

/**
 * Model number and hardware and firmware revisions of a lock.
 */
public class LockVersionInfo {
    public String modelNum;
    public String hardwareRevision;
    public String firmwareRevision;

    public LockVersionInfo(String modelNum, String hardwareRevision, String firmwareRevision) {
        this.modelNum = modelNum;
        this.hardwareRevision = hardwareRevision;
        this.firmwareRevision = firmwareRevision;
    }

    public void setModelNum(String modelNum) {
        this.modelNum = modelNum;
    }

    public void setHardwareRevision(String hardwareRevision) {
        this.hardwareRevision = hardwareRevision;
    }

    public void setFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }
}
