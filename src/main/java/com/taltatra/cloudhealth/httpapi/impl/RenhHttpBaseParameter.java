package com.taltatra.cloudhealth.httpapi.impl;

import android.os.Bundle;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.httpapi.parse.RenhBaseParser;

import java.net.URLEncoder;

/**
 * One request: url, parameters, kind (8193 GET, 8195 POST), the parser of its reply and the
 * position handed back with the result. A POST sends the JSON text under "key" as its body.
 */
public abstract class RenhHttpBaseParameter<T extends RenhBaseBean, D, P extends RenhBaseParser<T, D>> {
	public static final int TYPE_GET = 8193;
	public static final int TYPE_POST = 8195;

	protected final String url;
	protected final Bundle params;
	protected final int type;
	protected final P parser;
	protected final int position;

	public RenhHttpBaseParameter(String url, Bundle params, int type, P parser, int position) {
		this.url = url;
		// A null bundle becomes an empty one, so encodeUrl and encodeUrlJson need no null check.
		this.params = params == null ? new Bundle() : params;
		this.type = type;
		this.parser = parser;
		this.position = position;
	}

	public String getBaseUrl() {
		return url;
	}

	public int getType() {
		return type;
	}

	public P getParser() {
		return parser;
	}

	public int getPosition() {
		return position;
	}

	/**
	 * null means no hooks. Subclasses override this to add them.
	 */
	public RenhHttpParameterCallback getCallback() {
		return null;
	}

	/** GET: "?a=b&c=d" from the bundle (empty bundle: ""); POST: the JSON body under "key". */
	public String encodeUrl() {
		// Any type other than TYPE_POST, including unknown values, is encoded as a GET query.
		if (type == TYPE_POST) {
			return encodeUrlJson();
		}
		StringBuilder builder = new StringBuilder();
		try {
			// Pair order follows the Bundle's keySet.
			for (String key : params.keySet()) {
				Object value = params.get(key);
				// The first pair gets "?" and the rest "&". With {a: "b c"} the result is
				// "?a=b+c". A null value gives "a=".
				builder.append(builder.length() == 0 ? "?" : "&").append(URLEncoder.encode(key, "UTF-8"))
						.append("=").append(URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
			}
		} catch (java.io.UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this is not reached.
			throw new RuntimeException(e);
		}
		return builder.toString();
	}

	public String encodeUrlJson() {
		// For POST only "key" is used and its text is sent as is, not URL-encoded. Without it the
		// body is empty.
		String json = params.getString("key");
		return json == null ? "" : json;
	}
}
