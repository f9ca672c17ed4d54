/*
 * Turns dotted IPv4 text into four bytes, with null marking text that cannot be parsed.
 */
package com.ttlock.gateway.sdk.util;

import android.text.TextUtils;

public class GatewayUtil {

    //return null if can not convert
    public static byte[] convertIp2Bytes(String ipAddress) {
        byte[] bytes = new byte[4];
        if (TextUtils.isEmpty(ipAddress)) {
            return bytes;
        }
        try {
            String[] ipArr = ipAddress.split("\\.");
            if (ipArr.length != 4) return null;
            for (int i = 0; i < 4; i++) {
                int value = Integer.valueOf(ipArr[i]);
                if (value < 0 || value > 255) return null;
                bytes[i] = (byte) value;
            }
            return bytes;
        } catch (Exception e) {
            return null;
        }
    }
}
