// Stand-in for the gateway SDK (not served by any registry): the wired network settings written to a
// gateway: type 0 static (the addresses below), type 1 dynamic. The fields are those of the Wi-Fi
// lock's settings (WifiLockNetworkConfiguration); the addresses are checked as GatewayUtil writes them.
package com.ttlock.gateway.sdk.model;

import android.text.TextUtils;

import com.ttlock.bl.sdk.entity.WifiLockNetworkConfiguration;
import com.ttlock.gateway.sdk.util.GatewayUtil;

public class NetworkConfiguration extends WifiLockNetworkConfiguration {

    /** A static setting needs an IP address; every address filled in must be dotted IPv4. */
    @Override
    public boolean isValidData() {
        if (getType() == 0 && TextUtils.isEmpty(getIpAddress())) return false;
        for (String address : new String[]{getIpAddress(), getSubnetMask(), getRouter(), getDns1(), getDns2()}) {
            if (!TextUtils.isEmpty(address) && GatewayUtil.convertIp2Bytes(address) == null) return false;
        }
        return true;
    }
}
