/*
 * Requests home page data over HTTP for RenhTabView01 through RenhHttpApi with a new
 * RenhHomePageParser, then drops itself from the view's tasks when a result, error or empty
 * response arrives.
 */
package com.taltatra.cloudhealth.sdk.ui.imp;

import android.content.Context;

import com.taltatra.cloudhealth.asynctask.impl.RenhHttpAsyncTask;
import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;
import com.taltatra.cloudhealth.sdk.api.RenhHttpApi;
import com.taltatra.cloudhealth.sdk.bean.RenhHomePageBean;
import com.taltatra.cloudhealth.sdk.parser.RenhHomePageParser;

final class HomePageTask01 extends RenhHttpAsyncTask {
	/**
	 * Owning view, whose tasks collection every ending callback removes this task from.
	 */
	final RenhTabView01 view;

	public HomePageTask01(RenhTabView01 view, Context context) {
		super(context);
		this.view = view;
	}

	@Override
	public RenhBaseBean loadLocalData() {
		// No local data is supplied.
		return null;
	}

	@Override
	public boolean loadLocalDataComplete(RenhBaseBean bean) {
		boolean handled = false;
		// A null bean keeps the task registered and returns false; a non-null bean that is not a
		// RenhHomePageBean throws on the cast.
		if (((RenhHomePageBean) bean) != null) {
			handled = true;
			removeTask();
		}
		return handled;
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
		removeTask();
	}

	private void removeTask() {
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
