/*
 * Maps a response string onto MyHealthTrendData through Gson, logging the raw text under "rhHttp"
 * whether or not it is empty.
 */
package com.taltatra.cloudhealth.sdk.parser;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.taltatra.cloudhealth.httpapi.parse.RenhSportParser;
import com.taltatra.cloudhealth.sdk.bean.MyHealthTrendData;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

public class RenhMyHealthTrendParser extends RenhSportParser<MyHealthTrendData, String> {

	@Override
	public MyHealthTrendData parse(String jsonStr) {
		MyHealthTrendData data = null;
		// No decoding happens for null or empty input, so the method returns null.
		if (TextUtils.isEmpty(jsonStr)) {
			LogUtil.i("rhHttp", jsonStr);
		} else {
			LogUtil.i("rhHttp", jsonStr);
			Gson gson = new Gson();
			data = gson.fromJson(jsonStr, MyHealthTrendData.class);
		}

		return data;
	}
}
