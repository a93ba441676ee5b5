/*
 * Decodes a response string into a RenhRespHealth through Gson once the raw text is logged under
 * "rhHttp".
 */
package com.taltatra.cloudhealth.sdk.parser;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.taltatra.cloudhealth.httpapi.parse.RenhSportParser;
import com.taltatra.cloudhealth.sdk.bean.RenhRespHealth;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

public class RenhHealthParser extends RenhSportParser<RenhRespHealth, String> {

	@Override
	public RenhRespHealth parse(String jsonStr) {

		RenhRespHealth data = null;
		// Returns null without decoding when the string is null or empty; a fresh Gson is built on
		// each call.
		if (TextUtils.isEmpty(jsonStr)) {
			LogUtil.i("rhHttp", jsonStr);
		} else {
			LogUtil.i("rhHttp", jsonStr);
			Gson gson = new Gson();
			data = gson.fromJson(jsonStr, RenhRespHealth.class);
		}

		return data;
	}
}
