// Stand-in for the Bluetooth lock SDK (not served by any registry): an accessory paired with a lock (door
// sensor, keypad, remote) and its battery as the lock last heard it.
package com.ttlock.bl.sdk.entity;

import java.io.Serializable;

public class AccessoryInfo implements Serializable {
    private AccessoryType accessoryType;
    private String accessoryMac;
    private int accessoryBattery = -1;
    private long batteryDate;

    public AccessoryType getAccessoryType() {
        return accessoryType;
    }

    public void setAccessoryType(AccessoryType accessoryType) {
        this.accessoryType = accessoryType;
    }

    public String getAccessoryMac() {
        return accessoryMac;
    }

    public void setAccessoryMac(String accessoryMac) {
        this.accessoryMac = accessoryMac;
    }

    public int getAccessoryBattery() {
        return accessoryBattery;
    }

    public void setAccessoryBattery(int accessoryBattery) {
        this.accessoryBattery = accessoryBattery;
    }

    public long getBatteryDate() {
        return batteryDate;
    }

    public void setBatteryDate(long batteryDate) {
        this.batteryDate = batteryDate;
    }

    @Override
    public String toString() {
        return "AccessoryInfo{" + accessoryType + ", " + accessoryMac + ", battery " + accessoryBattery + "}";
    }
}
