// Stand-in for the gateway SDK (not served by any registry): the wired network settings written to a
// gateway: type 0 static (the addresses below), type 1 dynamic.
package com.ttlock.gateway.sdk.model;

import android.text.TextUtils;

import com.ttlock.gateway.sdk.util.GatewayUtil;

import java.io.Serializable;

public class NetworkConfiguration implements Serializable {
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

    /** A static setting needs an IP address; every address filled in must be dotted IPv4. */
    public boolean isValidData() {
        if (type == 0 && TextUtils.isEmpty(ipAddress)) return false;
        for (String address : new String[]{ipAddress, subnetMask, router, dns1, dns2}) {
            if (!TextUtils.isEmpty(address) && GatewayUtil.convertIp2Bytes(address) == null) return false;
        }
        return true;
    }
}
