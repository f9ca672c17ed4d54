// Stand-in for the Bluetooth lock SDK (not served by any registry): what a scan reports about an
// accessory (key fob, door sensor, keypad) in range.
package com.ttlock.bl.sdk.device;

public class TTDevice {
    private String name;
    private String address;
    private int rssi;
    private boolean settingMode;
    private long date;

    public TTDevice(String name, String address, int rssi, boolean settingMode) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.settingMode = settingMode;
        this.date = System.currentTimeMillis();
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    /** True while it is not yet paired with a lock. */
    public boolean isSettingMode() {
        return settingMode;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
