/*
 * Encodes text or bytes as URL-safe Base64 without line breaks, and decodes with the same flags,
 * using Android's Base64; text is turned into UTF-8 bytes first.
 */
package utils.qiniu.util;

import android.util.Base64;

import java.nio.charset.Charset;

public final class UrlSafeBase64 {
	private UrlSafeBase64() {
	}

	public static String encodeToString(String text) {
		return encodeToString(text.getBytes(Charset.forName("UTF-8")));
	}

	public static String encodeToString(byte[] binaryData) {
		return Base64.encodeToString(binaryData, Base64.URL_SAFE | Base64.NO_WRAP);
	}

	public static byte[] decode(String encoded) {
		return Base64.decode(encoded, Base64.URL_SAFE | Base64.NO_WRAP);
	}
}
