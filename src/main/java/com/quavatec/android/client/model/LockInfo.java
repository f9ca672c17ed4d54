package com.quavatec.android.client.model;

/**
 * What the lock reports after it is added (time, battery, versions, passcodes, cards,
 * fingerprints), uploaded to /room/uploadLockInfo; also the battery reply.
 */
public class LockInfo extends ServerError {
    public String mac;
    public long lockDate;
    public int electricQuantity;
    public String modelNum;
    public String hardwareRevision;
    public String firmwareRevision;
    public String keyboardPwdList;
    public String identityCardList;
    public String fingerprintList;
    public String pwdInfo;
    public String timestamp;
}
