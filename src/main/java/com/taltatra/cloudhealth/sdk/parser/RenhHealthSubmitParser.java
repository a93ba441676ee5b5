/*
 * Decodes a response string into a RenhBaseResp using Gson, after logging the raw text under
 * "rhHttp".
 */
package com.taltatra.cloudhealth.sdk.parser;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.taltatra.cloudhealth.httpapi.parse.RenhSportParser;
import com.taltatra.cloudhealth.sdk.bean.RenhBaseResp;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

public class RenhHealthSubmitParser extends RenhSportParser<RenhBaseResp, String> {

	@Override
	public RenhBaseResp parse(String jsonStr) {

		RenhBaseResp data = null;
		// Null or empty text returns null; anything else must be valid JSON or Gson throws.
		if (TextUtils.isEmpty(jsonStr)) {
			LogUtil.i("rhHttp", jsonStr);
		} else {
			LogUtil.i("rhHttp", jsonStr);
			Gson gson = new Gson();
			data = gson.fromJson(jsonStr, RenhBaseResp.class);
		}

		return data;
	}
}
