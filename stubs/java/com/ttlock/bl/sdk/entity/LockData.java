// Stand-in for the Bluetooth lock SDK (not served by any registry): what a lock hands over when
// it is initialised (its admin data), which the app keeps and uploads as JSON.
package com.ttlock.bl.sdk.entity;

import com.ttlock.bl.sdk.util.GsonUtil;

public class LockData {
    public String lockName;
    public String lockMac;
    public String lockVersion;
    public String adminPwd;
    public String lockKey;
    public int lockFlagPos;
    public String noKeyPwd;
    public String deletePwd;
    public String pwdInfo;
    public long timestamp;
    public String aesKeyStr;
    public String featureValue;
    public int electricQuantity;
    public long timezoneRawOffset;
    public String modelNum;
    public String hardwareRevision;
    public String firmwareRevision;
    public String nbNodeId;
    public String nbOperator;
    public String nbCardNumber;
    public int nbRssi;
    public String version;
    public String factoryDate;
    public String ref;
    public Integer settingValue;

    public Integer getSettingValue() {
        return settingValue;
    }

    public String toJson() {
        return GsonUtil.toJson(this);
    }

    @Override
    public String toString() {
        return toJson();
    }
}
