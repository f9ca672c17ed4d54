// Stand-in for the camera SDK (not served by any registry): helpers for its zero-terminated byte strings.
package com.basic;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class G {
    /** Copies s into dst as UTF-8, cut to fit, and ends it with 0. */
    public static void SetValue(byte[] dst, String s) {
        Arrays.fill(dst, (byte) 0);
        if (s == null) {
            return;
        }
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, dst, 0, Math.min(bytes.length, dst.length - 1));
    }

    /** The string up to the first 0. */
    public static String ToString(byte[] src) {
        int end = 0;
        while (end < src.length && src[end] != 0) {
            end++;
        }
        return new String(src, 0, end, StandardCharsets.UTF_8);
    }
}
