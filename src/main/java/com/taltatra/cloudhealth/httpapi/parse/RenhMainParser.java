/*
 * Reads typed values out of org.json objects and arrays. Numbers are first read as text through
 * getString and then parsed. So a missing key, a JSON null or an empty string gives -1 instead of
 * an exception. Container lookups throw JSONException when the container is null. The object-keyed
 * versions return null when the key is absent.
 */
package com.taltatra.cloudhealth.httpapi.parse;

import android.text.TextUtils;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RenhMainParser<T extends RenhBaseBean, D> extends
		RenhBaseParser<T, D> {

	public RenhMainParser() {
		super(0);
	}

	public RenhMainParser(int type) {
		super(type);
	}

	protected boolean getBoolean(JSONArray jsonArray, int index)
			throws JSONException {
		// Unlike the numeric getters, this does not go through getString. A missing or non-boolean
		// value throws JSONException.
		return jsonArray.getBoolean(index);
	}

	protected boolean getBoolean(JSONObject jsonObject, String key)
			throws JSONException {
		return jsonObject.getBoolean(key);
	}

	protected float getFloat(JSONArray jsonArray, int index)
			throws JSONException {
		// A value that is not a number is caught here. For example "abc" prints a stack trace and
		// returns -1, and "2.5" returns 2.5f.
		String text = getString(jsonArray, index);
		if (!TextUtils.isEmpty(text)) {
			try {
				return Float.parseFloat(text);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	protected float getFloat(JSONObject jsonObject, String key)
			throws JSONException {
		String text = getString(jsonObject, key);
		if (!TextUtils.isEmpty(text)) {
			try {
				return Float.parseFloat(text);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	protected int getInt(JSONArray jsonArray, int index) throws JSONException {
		// Only empty text maps to -1. Text such as "12.5" or "abc" throws NumberFormatException,
		// which is not a JSONException. An index out of range throws from getString. A stored -1
		// cannot be told apart from a missing value.
		String text = getString(jsonArray, index);
		if (!TextUtils.isEmpty(text)) {
			return Integer.parseInt(text);
		}
		return -1;
	}

	protected int getInt(JSONObject jsonObject, String key)
			throws JSONException {
		// For {"age":""}, {"age":null} or no age key, this returns -1. For {"age":"12"} or
		// {"age":12}, it returns 12.
		String text = getString(jsonObject, key);
		if (!TextUtils.isEmpty(text)) {
			return Integer.parseInt(text);
		}
		return -1;
	}

	protected JSONArray getJSONArray(JSONArray jsonArray, int index)
			throws JSONException {
		if (jsonArray == null) {
			throw new JSONException("JSONArray is null");
		}
		// An index out of range or a non-array element throws here rather than returning null.
		return jsonArray.getJSONArray(index);
	}

	protected JSONArray getJSONArray(JSONObject jsonObject, String key)
			throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("JSONObject is null");
		}

		// The key being absent is not an error for this overload, so callers must check for null.
		if (jsonObject.has(key)) {
			return jsonObject.getJSONArray(key);
		}
		return null;
	}

	protected JSONObject getJSONObject(JSONArray jsonArray, int index)
			throws JSONException {
		if (jsonArray == null) {
			throw new JSONException("JSONArray is null");
		}
		return jsonArray.getJSONObject(index);
	}

	protected JSONObject getJSONObject(JSONObject jsonObject, String key)
			throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("JSONObject is null");
		}

		if (jsonObject.has(key)) {
			return jsonObject.getJSONObject(key);
		}
		return null;
	}

	protected long getLong(JSONArray jsonArray, int index) throws JSONException {
		String text = getString(jsonArray, index);
		if (!TextUtils.isEmpty(text)) {
			// Same rules as getInt: empty gives -1, and text that is not a whole number throws
			// NumberFormatException.
			return Long.parseLong(text);
		}
		return -1;
	}

	protected long getLong(JSONObject jsonObject, String key)
			throws JSONException {
		String text = getString(jsonObject, key);
		if (!TextUtils.isEmpty(text)) {
			return Long.parseLong(text);
		}
		return -1;
	}

	protected String getString(JSONArray jsonArray, int index)
			throws JSONException {
		String text = jsonArray.getString(index);
		// The comparison ignores case, so the JSON null and any string spelled "null", "NULL" and
		// so on all become "".
		if ("null".equalsIgnoreCase(text)) {
			text = "";
		}
		return text;
	}

	protected String getString(JSONObject jsonObject, String key)
			throws JSONException {
		// An absent key gives "" rather than an exception. This is what lets the numeric object
		// getters fall back to -1.
		String text = "";
		if (jsonObject.has(key)) {
			text = jsonObject.getString(key);
			if ("null".equalsIgnoreCase(text)) {
				text = "";
			}
		}
		return text;
	}

	public boolean has(JSONObject jsonObject, String key) {
		// Null-safe: a null object counts as not having the key.
		return jsonObject == null ? false : jsonObject.has(key);
	}

}
