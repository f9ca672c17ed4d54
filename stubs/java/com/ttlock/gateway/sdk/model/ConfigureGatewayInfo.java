// Stand-in for the gateway SDK (not served by any registry): what a gateway is configured with: the
// Wi-Fi (or APN) it joins, the server it reports to, and the account and name it is bound to.
package com.ttlock.gateway.sdk.model;

import com.ttlock.bl.sdk.util.DigitUtil;

import java.nio.charset.StandardCharsets;

public class ConfigureGatewayInfo {
    public String ssid;
    public String wifiPwd;
    public int uid;
    public String userPwd;
    public String plugName;
    public int plugVersion;
    public String server;
    public int port;
    public int companyId;
    public int branchId;
    public String APN;
    public NetworkConfiguration networkConfiguration;

    /** The account password as 32 hex digits of MD5. */
    public String getMd5UserPwd() {
        return DigitUtil.getMD5(userPwd == null ? "" : userPwd);
    }

    /** The gateway's name as UTF-8. */
    public byte[] getCorrentNameBytes() {
        return (plugName == null ? "" : plugName).getBytes(StandardCharsets.UTF_8);
    }
}
