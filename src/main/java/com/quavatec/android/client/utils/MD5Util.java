/*
 * Computes the MD5 digest of a string and renders it as lowercase hex, two characters per byte, so
 * every digest yields 32 characters.
 */
package com.quavatec.android.client.utils;

import java.security.MessageDigest;

public class MD5Util {
	private static final String[] hexDigits = {"0", "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
	
	public static String byteArrayToHexString(byte[] b) {
		StringBuffer resultSb = new StringBuffer();
		for (int i = 0; i < b.length; i++) {
			resultSb.append(byteToHexString(b[i]));
		}
		return resultSb.toString();
	}

	private static String byteToHexString(byte b) {
		int n = b;
		// Bytes are signed, so a negative value is shifted into 0..255: -1 becomes 255, which
		// splits into digits 15 and 15, giving "ff".
		if (n < 0)
			n = 256 + n;
		int d1 = n / 16;
		int d2 = n % 16;
		return hexDigits[d1] + hexDigits[d2];
	}

	public static String MD5Encode(String origin, String charsetname) {
		String resultString = null;
		try {
			resultString = new String(origin);
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			// A null or empty charset name uses the platform default encoding.
			if (charsetname == null || "".equals(charsetname))
				resultString = byteArrayToHexString(messageDigest
						.digest(resultString.getBytes()));
			else
				resultString = byteArrayToHexString(messageDigest
						.digest(resultString.getBytes(charsetname)));
		} catch (Exception exception) {
		}
		return resultString;
	}
}
