/*
 * Posts a request for the advert list to the main base URL, sending clientType and position along
 * with the default fields, and returns the reply to the caller as an AdvertResult.
 */
package com.taltatra.rhhealth.request.advert;

import android.content.Context;

import com.taltatra.rhhealth.model.advert.AdvertResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

/**
 * 广告相关接口
 */
public class AdvertApi extends HttpApiBase {
	
	public static void getAdvert(Context context, int clientType, int position, ResponseCallbackImpl<AdvertResult> impl) {
		BaseRequestParams params = new BaseRequestParams("patient/advert/advertList");
		params.put("clientType", clientType);
		params.put("position", position);
		HttpApiBase.post(context, HttpApiBase.getBaseUrl(), params, impl);
	}
}
