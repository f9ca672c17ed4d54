// Stand-in for the Bluetooth lock SDK (not served by any registry): byte and number helpers, the
// reversible encoding of passcodes the app stores, and feature checks by name.
package com.ttlock.bl.sdk.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class DigitUtil {

    /** Feature bits behind the named checks below. */
    public static final int FEATURE_PASSCODE = 0;
    public static final int FEATURE_IC = 1;
    public static final int FEATURE_FINGER_PRINT = 2;
    public static final int FEATURE_WRISTBAND = 3;
    public static final int FEATURE_AUTO_LOCK = 4;
    public static final int FEATURE_MANUAL_LOCK = 7;
    public static final int FEATURE_REMOTE_UNLOCK = 10;
    public static final int FEATURE_AUDIO_MANAGEMENT = 12;
    public static final int FEATURE_REMOTE_UNLOCK_SWITCH = 14;
    public static final int FEATURE_NB_LOCK = 16;
    public static final int FEATURE_GET_ADMIN_CODE = 18;
    public static final int FEATURE_SHOW_PASSCODE = 20;
    public static final int FEATURE_PASSAGE_MODE = 22;

    private static final int ENCODE_SEED = 0x5A;

    public static String byteArrayToHexString(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** The bytes as unsigned numbers joined by dots, e.g. 1.2.255. */
    public static String byteArrayToStringDividerByDot(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) sb.append('.');
            sb.append(bytes[i] & 0xFF);
        }
        return sb.toString();
    }

    /** Big-endian, four bytes. */
    public static byte[] integerToByteArray(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /** Big-endian value of up to eight bytes, e.g. a card's id. */
    public static long bytesToLong(byte[] bytes) {
        long value = 0;
        if (bytes == null) return value;
        for (int i = 0; i < bytes.length && i < 8; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /**
     * Sector list such as "1,2,3" to a mask with bit (n - 1) set for each sector n; entries that are
     * not numbers from 1 to 32 are skipped.
     */
    public static int calSectorValue(String sectors) {
        int value = 0;
        if (TextUtils.isEmpty(sectors)) return value;
        for (String s : sectors.split(",")) {
            try {
                int n = Integer.parseInt(s.trim());
                if (n >= 1 && n <= 32) value |= 1 << (n - 1);
            } catch (NumberFormatException ignored) {
            }
        }
        return value;
    }

    public static String generatePwdByLength(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // A passcode does not start with 0.
            sb.append(i == 0 ? 1 + random.nextInt(9) : random.nextInt(10));
        }
        return sb.toString();
    }

    public static String getMD5(String text) {
        if (text == null) return null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(text.getBytes("UTF-8"));
            return byteArrayToHexString(digest).toLowerCase();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Encodes a passcode for storage: each character (xor a seed that moves with its position)
     * as a number, then a check number, joined by commas. decodeLockData reverses it.
     */
    public static String encodeLockData(String data) {
        if (data == null) return null;
        StringBuilder sb = new StringBuilder();
        int sum = 0;
        for (int i = 0; i < data.length(); i++) {
            int c = data.charAt(i) ^ ((ENCODE_SEED + i) & 0xFF);
            sum += c;
            sb.append(c).append(',');
        }
        sb.append(sum % 256);
        return sb.toString();
    }

    /**
     * Reverses encodeLockData. Text that is not in that form (a plain passcode, for example) is
     * returned as it is.
     */
    public static String decodeLockData(String data) {
        if (TextUtils.isEmpty(data) || data.indexOf(',') < 0) return data;
        String[] parts = data.split(",");
        StringBuilder sb = new StringBuilder();
        int sum = 0;
        try {
            for (int i = 0; i < parts.length - 1; i++) {
                int c = Integer.parseInt(parts[i]);
                sum += c;
                sb.append((char) (c ^ ((ENCODE_SEED + i) & 0xFF)));
            }
            if (Integer.parseInt(parts[parts.length - 1]) != sum % 256) return data;
        } catch (NumberFormatException e) {
            return data;
        }
        return sb.toString();
    }

    public static boolean isSupportPasscode(String featureValue) {
        return FeatureValueUtil.isSupportFeature(featureValue, FEATURE_PASSCODE);
    }

    public static boolean isSupportIC(String featureValue) {
        return FeatureValueUtil.isSupportFeature(featureValue, FEATURE_IC);
    }

    public static boolean isSupportFingerPrint(String featureValue) {
        return FeatureValueUtil.isSupportFeature(featureValue, FEATURE_FINGER_PRINT);
    }

    public static boolean isSupportWristband(String featureValue) {
        return FeatureValueUtil.isSupportFeature(featureValue, FEATURE_WRISTBAND);
    }

    public static boolean isSupportAutoLock(String featureValue) {
        return FeatureValueUtil.isSupportFeature(featureValue, FEATURE_AUTO_LOCK);
    }

    public static boolean isSupportManualLock(String featureValue) {
        return FeatureValueUtil.isSupportFeature(featureValue, FEATURE_MANUAL_LOCK);
    }

    public static boolean isSupportRemoteUnlock(String featureValue) {
        return FeatureValueUtil.isSupportFeature(featureValue, FEATURE_REMOTE_UNLOCK);
    }

    public static boolean isSupportAudioManagement(String featureValue) {
        return FeatureValueUtil.isSupportFeature(featureValue, FEATURE_AUDIO_MANAGEMENT);
    }

    public static boolean isSupportRemoteUnlockSwitch(String featureValue) {
        return FeatureValueUtil.isSupportFeature(featureValue, FEATURE_REMOTE_UNLOCK_SWITCH);
    }

    public static boolean isSupportNBLock(String featureValue) {
        return FeatureValueUtil.isSupportFeature(featureValue, FEATURE_NB_LOCK);
    }

    public static boolean isSupportGetAdminCode(String featureValue) {
        return FeatureValueUtil.isSupportFeature(featureValue, FEATURE_GET_ADMIN_CODE);
    }

    public static boolean isSupportShowPasscode(String featureValue) {
        return FeatureValueUtil.isSupportFeature(featureValue, FEATURE_SHOW_PASSCODE);
    }

    public static boolean isSupportPassageMode(String featureValue) {
        return FeatureValueUtil.isSupportFeature(featureValue, FEATURE_PASSAGE_MODE);
    }
}
