package com.quavatec.android.client.utils;

import android.util.Base64;

/**
 * Base64 text to bytes.
 */
public class Base64Util {

    /** The bytes of Base64 text, also when it is a data URI ("data:image/png;base64,..."). */
    public static byte[] decodeBASE64(String text) {
        if (text == null) {
            return null;
        }
        int comma = text.startsWith("data:") ? text.indexOf(',') : -1;
        return Base64.decode(comma >= 0 ? text.substring(comma + 1) : text, Base64.DEFAULT);
    }
}
