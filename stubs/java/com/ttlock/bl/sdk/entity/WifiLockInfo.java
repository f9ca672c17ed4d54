// Stand-in for the Bluetooth lock SDK (not served by any registry): the Wi-Fi module of a Wi-Fi lock.
package com.ttlock.bl.sdk.entity;

public class WifiLockInfo {
    private String wifiMac;
    private int wifiRssi;

    public WifiLockInfo(String wifiMac, int wifiRssi) {
        this.wifiMac = wifiMac;
        this.wifiRssi = wifiRssi;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public int getWifiRssi() {
        return wifiRssi;
    }
}
