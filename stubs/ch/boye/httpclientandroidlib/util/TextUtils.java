// Stand-in for ch.boye.httpclientandroidlib (not served by any registry): the one member the app calls.
package ch.boye.httpclientandroidlib.util;

public final class TextUtils {

	private TextUtils() {
	}

	/** True for null or a zero-length sequence. */
	public static boolean isEmpty(CharSequence s) {
		return s == null || s.length() == 0;
	}
}
