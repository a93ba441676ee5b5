/*
 * Turns a response string into a CustomizationData via Gson, logging the raw text under the
 * "rhHttp" tag first whichever way it goes.
 */
package com.taltatra.cloudhealth.sdk.parser;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.taltatra.cloudhealth.httpapi.parse.RenhSportParser;
import com.taltatra.cloudhealth.sdk.bean.CustomizationData;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

public class CustomizationDataParser extends RenhSportParser<CustomizationData, String> {

	@Override
	public CustomizationData parse(String jsonStr) {
		
		CustomizationData data = null;
		// TextUtils.isEmpty covers null too, so both null and empty text return null without
		// decoding.
		if (TextUtils.isEmpty(jsonStr)) {
			LogUtil.i("rhHttp", jsonStr);
		} else {
			LogUtil.i("rhHttp", jsonStr);
			Gson gson = new Gson();
			data = gson.fromJson(jsonStr, CustomizationData.class);
		}

		return data;
	}

}
