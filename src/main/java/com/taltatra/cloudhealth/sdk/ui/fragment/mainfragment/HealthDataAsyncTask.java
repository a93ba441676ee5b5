/*
 * Fetches the health page data for the second main fragment and puts it on that fragment's views.
 * A successful reply is saved in preferences with its fetch time. With no network the saved reply
 * is shown instead, or a reload view if nothing is saved. handleData dismisses the dialog made in
 * onPreExecute, fills or clears the horizontal section, and opens login on certain error codes.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.taltatra.cloudhealth.asynctask.impl.RenhHttpAsyncTask;
import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;
import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.api.RenhHttpApi;
import com.taltatra.cloudhealth.sdk.bean.MyHealthData;
import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.parser.RenhMyHealthDataParser;
import com.taltatra.cloudhealth.sdk.utils.DialogUtil;
import com.taltatra.cloudhealth.sdk.utils.GUtils;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

final class HealthDataAsyncTask extends RenhHttpAsyncTask<MyHealthData> {
	/**
	 * Null until netNull loads the saved reply. Once set, doInBackground returns it instead of
	 * requesting, and netErr shows it.
	 */
	private MyHealthData healthData;
	final RenhMainFragment02 fragment;

	public HealthDataAsyncTask(RenhMainFragment02 fragment, Context context) {
		super(context);
		this.fragment=fragment;
		LogUtil.dd("----------show--216");
	}

	private void handleData(MyHealthData data) {
		DialogUtil.dismiss(fragment.progressDialog);
		LogUtil.dd("----------dismiss--216");
		fragment.healthLinearLayout.setVisibility(View.VISIBLE);
		if ((data != null) && (data.isSuccess())) {
			fragment.reloadView.setLoad();
			fragment.onProgressData(data.getData());
			// A cycle day of 0 hides the horizontal section and clears its dates. A missing list1
			// clears the dates but leaves visibility as it was.
			if (Integer.valueOf(data.getData().getCycleDay()).intValue() == 0){
				fragment.onShowHorizontaUI(false);
				fragment.onShowHorizontaDate(null);
				fragment.onShowHorizontaUI(null);
			}else if((data.getData().getList1() == null)){
				fragment.onShowHorizontaDate(null);
				fragment.onShowHorizontaUI(null);
			} else {
				fragment.onShowHorizontaUI(true);
			}
			// This runs on every success path, so dates cleared just above are set again from the
			// reply.
			fragment.onShowHorizontaDate(data.getData());
		} else {
			fragment.onShowHorizontaUI(false);
			fragment.onShowHorizontaDate(null);
			fragment.onShowHorizontaUI(null);
		}
		// Error text containing 1014 or 1015 opens the login screen, whether or not the reply
		// counted as a success.
		if ((data != null) && (data.getErrorMsg() != null)
				&& (data.getErrorMsg().contains("1014") || data.getErrorMsg().contains("1015")))
			RenhActivityManager.getRHLoginController().launch_Login(
					fragment.getActivity());
	}

	public final RenhDataHull<MyHealthData> doInBackground() {
		RenhDataHull dataHull;
		if (this.healthData == null) {
			dataHull = RenhHttpApi.requestMyHealthPageData(new RenhMyHealthDataParser());
			// Only a successful reply is saved. MAIN_HEALTH_DAY stores the fetch time that
			// ProgressBarUpdater counts days from.
			if (dataHull.getDataType() == RenhDataHull.SUCCESS) {
				LogUtil.dd("dataHull.getDataEntity()="
						+ dataHull.getDataEntity());
				RenhPreferencesManager.saveObject(context,"MAIN_HEALTH",
						dataHull.getDataEntity());
				RenhPreferencesManager.putData("MAIN_HEALTH_DAY",
						System.currentTimeMillis());
				RenhPreferencesManager.removeData("CUSTOM_HEALTH");
				RenhPreferencesManager.removeData("PLAN_HEALTH");
			}
		} else {
			// Wraps the saved data as a successful hull, so it reads like a fresh reply.
			dataHull = new RenhDataHull();
			this.healthData.setSuccess(true);
			dataHull.setDataEntity(this.healthData);
			dataHull.setDataType(RenhDataHull.SUCCESS);
		}
		return dataHull;
	}

	public final MyHealthData loadLocalData() {
		LogUtil.dd("data=" + this.healthData);
		// Returns null whatever healthData holds; the field is only logged.
		return null;
	}

	public final boolean loadLocalDataComplete(MyHealthData healthData) {
		boolean loaded;

		if (healthData != null) {
			handleData(healthData);
			loaded = true;
		} else {
			loaded = false;
		}
		return loaded;
	}

	public final void netErr(int updataId, String message) {
		super.netErr(updataId, message);
		DialogUtil.dismiss(fragment.progressDialog);
		// Without saved data the reload view is offered; with it, the saved copy is marked
		// successful and shown.
		if (this.healthData == null)
			fragment.reloadView.setReload();
		else {
			this.healthData.setSuccess(true);
			handleData(this.healthData);
		}
	}

	public final void netNull() {
		GUtils.showToast(fragment.getActivity(), R.string.no_network, Toast.LENGTH_SHORT);
		DialogUtil.dismiss(fragment.progressDialog);
		// setSuccess(true) is needed because handleData fills the views only for successful data.
		this.healthData = ((MyHealthData) RenhPreferencesManager.getObject(context, "MAIN_HEALTH"));
		if (this.healthData == null) {
			fragment.reloadView.setReload();
		} else {
			this.healthData.setSuccess(true);
			handleData(this.healthData);
		}
	}

	public final void onPostExecute(int updataId,
			MyHealthData baseBean) {
		handleData(baseBean);
	}

	public final boolean onPreExecute() {
		fragment.progressDialog = DialogUtil.getProgress(fragment.getActivity(), "", true);
		return true;
	}
}
