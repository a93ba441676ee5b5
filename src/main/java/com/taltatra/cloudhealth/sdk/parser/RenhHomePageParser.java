/*
 * Turns a response string into a RenhHomePageBean, handing decoding to RenhJsonUtils instead of a
 * direct Gson call; the raw text is logged under "rhHttp" first.
 */
package com.taltatra.cloudhealth.sdk.parser;

import android.text.TextUtils;

import com.taltatra.cloudhealth.httpapi.parse.RenhSportParser;
import com.taltatra.cloudhealth.sdk.bean.RenhHomePageBean;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;
import com.taltatra.cloudhealth.sdk.utils.RenhJsonUtils;

public class RenhHomePageParser extends RenhSportParser<RenhHomePageBean, String> {

	@Override
	public RenhHomePageBean parse(String jsonStr) {
		RenhHomePageBean data = null;
		// Null or empty input skips decoding and returns null.
		if (TextUtils.isEmpty(jsonStr)) {
			LogUtil.i("rhHttp", jsonStr);
		} else {
			LogUtil.i("rhHttp", jsonStr);
			data = RenhJsonUtils.fromJson(jsonStr, RenhHomePageBean.class);
		}

		return data;
	}
}
