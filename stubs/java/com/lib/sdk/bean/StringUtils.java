// Stand-in for the camera SDK (not served by any registry): its string helper.
package com.lib.sdk.bean;

public class StringUtils {
    public static boolean isStringNULL(String s) {
        return s == null || s.length() == 0;
    }
}
