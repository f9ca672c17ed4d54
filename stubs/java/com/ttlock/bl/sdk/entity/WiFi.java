// Stand-in for the Bluetooth lock SDK (not served by any registry): a Wi-Fi network a Wi-Fi lock or gateway
// sees.
package com.ttlock.bl.sdk.entity;

import java.io.Serializable;

public class WiFi implements Serializable {
    public String ssid;
    public int rssi;

    public WiFi(String ssid, int rssi) {
        this.ssid = ssid;
        this.rssi = rssi;
    }
}
