// Stand-in for the camera SDK (not served by any registry): its check of a camera serial number.
package com.utils;

public class XUtils {
    /** A serial number is 8 to 32 lower-case letters and digits. */
    public static boolean isSn(String sn) {
        return sn != null && sn.matches("[0-9a-z]{8,32}");
    }
}
