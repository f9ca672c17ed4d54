package com.quavatec.android.client.utils;

/**
 * How many text messages a text takes: 160 characters in one message (153 per part when split)
 * for plain GSM text, 70 (67 per part) once a character outside it, such as Chinese, occurs.
 */
public class SmsLengthCalculator {

    private static final String GSM_CHARS = "@£$¥èéùìòÇ\nØø\rÅåΔ_ΦΓΛΩΠΨΣΘΞÆæßÉ !\"#¤%&'()*+,-./0123456789:;<=>?"
            + "¡ABCDEFGHIJKLMNOPQRSTUVWXYZÄÖÑÜ§¿abcdefghijklmnopqrstuvwxyzäöñüà";
    /** Characters that take two places (escape and character). */
    private static final String GSM_EXTENDED = "^{}\\[~]|€\f";

    public static int count(String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        int gsmLength = 0;
        boolean gsm = true;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (GSM_CHARS.indexOf(c) >= 0) {
                gsmLength++;
            } else if (GSM_EXTENDED.indexOf(c) >= 0) {
                gsmLength += 2;
            } else {
                gsm = false;
                break;
            }
        }
        if (gsm) {
            return gsmLength <= 160 ? 1 : (gsmLength + 152) / 153;
        }
        int length = text.length();
        return length <= 70 ? 1 : (length + 66) / 67;
    }
}
