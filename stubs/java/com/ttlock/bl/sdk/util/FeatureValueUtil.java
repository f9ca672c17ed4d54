// Stand-in for the Bluetooth lock SDK (not served by any registry): a lock's feature value is a
// hex number in which bit N set means the lock supports feature N.
package com.ttlock.bl.sdk.util;

import android.text.TextUtils;

import java.math.BigInteger;

public class FeatureValueUtil {

    static BigInteger parse(String featureValue) {
        if (TextUtils.isEmpty(featureValue)) return BigInteger.ZERO;
        try {
            return new BigInteger(featureValue.trim(), 16);
        } catch (NumberFormatException e) {
            return BigInteger.ZERO;
        }
    }

    public static boolean isSupportFeature(String featureValue, int feature) {
        return parse(featureValue).testBit(feature);
    }

    /**
     * True when the lock itself or its wireless keypad supports the feature.
     */
    public static boolean isSupportFeature(String featureValue, String wirelessKeypadFeatureValue, int feature) {
        return isSupportFeature(featureValue, feature) || isSupportFeature(wirelessKeypadFeatureValue, feature);
    }

    public static String FeatureValueOr(String featureValue1, String featureValue2) {
        return parse(featureValue1).or(parse(featureValue2)).toString(16).toUpperCase();
    }
}
