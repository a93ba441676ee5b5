/*
 * Parses JSON into an instance of the given class with a new Gson.
 */
package com.taltatra.cloudhealth.sdk.utils;

import com.google.gson.Gson;

public class RenhJsonUtils {

	public static <T> T fromJson(String json, Class<T> clazz) {
		return new Gson().fromJson(json, clazz);
	}
}
