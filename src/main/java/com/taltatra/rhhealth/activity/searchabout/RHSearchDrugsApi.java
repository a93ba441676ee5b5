/*
 * Sends a paged product search. The endpoint path travels inside the parameter object together
 * with pageNo, pageSize and content. The request is posted to the base URL from HttpApiBase, and
 * the reply reaches the callback typed as ThemeListResult.
 */
package com.taltatra.rhhealth.activity.searchabout;

import android.content.Context;

import com.taltatra.rhhealth.model.theme.ThemeListResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

/**
 * 药品搜索接口
 *
 */
public class RHSearchDrugsApi extends HttpApiBase{
	public static void SearchDrugs(Context context,int pageNo ,int pageSize,
			String content, ResponseCallbackImpl<ThemeListResult> callback) {
		BaseRequestParams param = new BaseRequestParams("/partner/product/search");
		param.put("pageNo", pageNo);
		param.put("pageSize", pageSize);
		param.put("content", content);
		post(context, getBaseUrl(), param, callback);  
	}
}
