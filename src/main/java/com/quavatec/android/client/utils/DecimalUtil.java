package com.quavatec.android.client.utils;

import java.math.BigDecimal;

/**
 * Number formatting.
 */
public class DecimalUtil {

    /** The amount with at most two decimals and no trailing zeros: 12.50 gives "12.5", 3.0 gives "3". */
    public static String formatDoubleRemoveZero(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
