// Stand-in for the Bluetooth lock SDK (not served by any registry): the IP settings written to a Wi-Fi lock:
// type 0 static (the addresses below), type 1 dynamic.
package com.ttlock.bl.sdk.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class WifiLockNetworkConfiguration implements Serializable {
    private int type;
    private String ipAddress;
    private String subnetMask;
    private String router;
    private String dns1;
    private String dns2;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public String getDns1() {
        return dns1;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    /**
     * Every address that is filled in must be a dotted IPv4 address, and a static setting needs
     * the IP address itself.
     */
    public boolean isValidData() {
        if (type == 0 && TextUtils.isEmpty(ipAddress)) return false;
        return isIpOrEmpty(ipAddress) && isIpOrEmpty(subnetMask) && isIpOrEmpty(router)
                && isIpOrEmpty(dns1) && isIpOrEmpty(dns2);
    }

    static boolean isIpOrEmpty(String address) {
        if (TextUtils.isEmpty(address)) return true;
        String[] parts = address.split("\\.", -1);
        if (parts.length != 4) return false;
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3) return false;
            for (int i = 0; i < part.length(); i++) {
                if (!Character.isDigit(part.charAt(i))) return false;
            }
            if (Integer.parseInt(part) > 255) return false;
        }
        return true;
    }
}
