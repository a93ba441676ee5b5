package com.taltatra.cloudhealth.sdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class StringUtils {

	/**
	 * "y-M-d" (e.g. "15-6-3" from the band, or "2015-06-03") to the epoch milliseconds of that
	 * day's midnight, local time; 0 when the text cannot be read.
	 */
	public static long convertYYYYMMDDtoSeconds(String date) {
		try {
			// Locale.US keeps parsing the same under any device locale. Text after the day is
			// ignored, and a null date throws.
			return new SimpleDateFormat("y-M-d", Locale.US).parse(date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
	}
}
