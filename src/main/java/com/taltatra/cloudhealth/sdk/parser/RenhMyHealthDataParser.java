/*
 * Decodes a response string into MyHealthData with Gson after logging it under "rhHttp".
 */
package com.taltatra.cloudhealth.sdk.parser;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.taltatra.cloudhealth.httpapi.parse.RenhSportParser;
import com.taltatra.cloudhealth.sdk.bean.MyHealthData;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

public class RenhMyHealthDataParser extends RenhSportParser<MyHealthData, String> {

	@Override
	public MyHealthData parse(String jsonStr) {
		MyHealthData data = null;
		// The empty check treats null the same as "", returning null without touching Gson.
		if (TextUtils.isEmpty(jsonStr)) {
			LogUtil.i("rhHttp", jsonStr);
		} else {
			LogUtil.i("rhHttp", jsonStr);
			Gson gson = new Gson();
			data = gson.fromJson(jsonStr, MyHealthData.class);
		}

		return data;
	}
}
