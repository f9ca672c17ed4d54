// Stand-in for the Bluetooth lock SDK (not served by any registry): AES on javax.crypto, used to
// decrypt downloaded firmware with the key the server gives.
package com.ttlock.bl.sdk.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    /**
     * AES/ECB/PKCS5Padding with the given 16, 24 or 32 byte key; null when the data or key do not
     * fit.
     */
    public static byte[] aesDecrypt(byte[] data, byte[] key) {
        if (data == null || key == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
