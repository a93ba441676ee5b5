/*
 * Turns a response string into a RenhRespDeviceList with Gson, logging the raw text under "rhHttp"
 * in both branches.
 */
package com.taltatra.cloudhealth.sdk.parser;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.taltatra.cloudhealth.httpapi.parse.RenhSportParser;
import com.taltatra.cloudhealth.sdk.bean.RenhRespDeviceList;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

public class RenhDevListParser extends RenhSportParser<RenhRespDeviceList, String> {

	@Override
	public RenhRespDeviceList parse(String jsonStr) {
		RenhRespDeviceList resp = null;
		// TextUtils.isEmpty also catches null; such input returns null, and malformed JSON makes
		// Gson throw JsonSyntaxException.
		if (TextUtils.isEmpty(jsonStr)) {
			LogUtil.i("rhHttp", jsonStr);
		} else {
			LogUtil.i("rhHttp", jsonStr);
			Gson gson = new Gson();
			resp = gson.fromJson(jsonStr, RenhRespDeviceList.class);
		}

		return resp;
	}
}
