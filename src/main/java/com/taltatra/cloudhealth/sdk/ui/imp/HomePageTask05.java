/*
 * Loads home page data for RenhTabView05 over HTTP, parsing with a new RenhHomePageParser, and
 * takes itself out of the view's tasks once the request ends in a result, error or empty response.
 */
package com.taltatra.cloudhealth.sdk.ui.imp;

import android.content.Context;

import com.taltatra.cloudhealth.asynctask.impl.RenhHttpAsyncTask;
import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;
import com.taltatra.cloudhealth.sdk.api.RenhHttpApi;
import com.taltatra.cloudhealth.sdk.bean.RenhHomePageBean;
import com.taltatra.cloudhealth.sdk.parser.RenhHomePageParser;

final class HomePageTask05 extends RenhHttpAsyncTask {
	/**
	 * Page whose tasks each ending callback removes this task from.
	 */
	final RenhTabView05 view;

	public HomePageTask05(RenhTabView05 view, Context context) {
		super(context);
		this.view = view;
	}

	@Override
	public RenhDataHull<RenhHomePageBean> doInBackground() {
		RenhHomePageParser parser = new RenhHomePageParser();
		RenhDataHull<RenhHomePageBean> hull = RenhHttpApi.requestHomePageData(0, parser);
		hull.getDataType();
		return hull;
	}

	@Override
	public void onPostExecute(int netState, RenhBaseBean bean) {
		// The returned bean is not used; only the task's removal happens here.
		view.tasks.remove(this);
	}

	@Override
	public void netErr(int errCode, String errMsg) {
		super.netErr(errCode, errMsg);
		view.tasks.remove(this);
	}

	@Override
	public void netNull() {
		super.netNull();
		view.tasks.remove(this);
	}
}
