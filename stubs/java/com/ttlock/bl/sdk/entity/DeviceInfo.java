// Stand-in for the Bluetooth lock SDK (not served by any registry): what readDeviceInfo reads from a lock.
package com.ttlock.bl.sdk.entity;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public String modelNum;
    public String hardwareRevision;
    public String firmwareRevision;
    public String factoryDate;
    public String nbOperator;
    public String nbNodeId;
    public String nbCardNumber;
    public int nbRssi;

    @Override
    public String toString() {
        return "DeviceInfo{" + modelNum + ", " + hardwareRevision + ", " + firmwareRevision + "}";
    }
}
