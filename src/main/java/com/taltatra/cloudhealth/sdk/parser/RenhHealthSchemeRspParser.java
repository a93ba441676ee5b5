/*
 * Maps a response string onto MyHealthSchemeData with Gson, logging the raw text under "rhHttp"
 * beforehand.
 */
package com.taltatra.cloudhealth.sdk.parser;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.taltatra.cloudhealth.httpapi.parse.RenhSportParser;
import com.taltatra.cloudhealth.sdk.bean.MyHealthSchemeData;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

public class RenhHealthSchemeRspParser extends RenhSportParser<MyHealthSchemeData, String> {

	@Override
	public MyHealthSchemeData parse(String jsonStr) {
		MyHealthSchemeData data = null;
		// Empty and null input both leave the result null, so callers must check it before use.
		if (TextUtils.isEmpty(jsonStr)) {
			LogUtil.i("rhHttp", jsonStr);
		} else {
			LogUtil.i("rhHttp", jsonStr);
			Gson gson = new Gson();
			data = gson.fromJson(jsonStr, MyHealthSchemeData.class);
		}

		return data;
	}
}
