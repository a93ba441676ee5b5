/*
 * Background HTTP task that asks the server to bind the device in RenhFindGsmActivity.mdevice,
 * identified by serial number and type. doInBackground returns the response hull only for a
 * SUCCESS data type, and null otherwise. onPostExecute and loadLocalDataComplete pass the response
 * to handleBindResult, which ends loading and then calls onBindSuccess or showBindFailed with the
 * server's errorMsg. netErr passes its own message to showBindFailed. netNull shows a no_network
 * toast.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.widget.Toast;

import com.taltatra.cloudhealth.asynctask.impl.RenhHttpAsyncTask;
import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;
import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.api.RenhHttpApi;
import com.taltatra.cloudhealth.sdk.bean.RenhBaseResp;
import com.taltatra.cloudhealth.sdk.parser.RenhDevBindParser;
import com.taltatra.cloudhealth.sdk.utils.GUtils;

final class SnBindThread extends RenhHttpAsyncTask {
    final RenhFindGsmActivity activity;

    public SnBindThread(RenhFindGsmActivity renhFindGsmActivity, Context context) {
        super(context);
        this.activity = renhFindGsmActivity;
    }

    /**
     * The response must be non-null, because getSuc is called on it without a check. On failure,
     * its errorMsg field is passed to the activity unchanged.
     */
    private void handleBindResult(RenhBaseResp renhBaseResp) {
        this.activity.finishLoading();
        if (renhBaseResp.getSuc()) {
            this.activity.onBindSuccess();
        } else {
            this.activity.showBindFailed(renhBaseResp.errorMsg);
        }
    }

    @Override
    public RenhDataHull<RenhBaseResp> doInBackground() {
        // mdevice is read on the background thread when the request is built, so its serial number
        // and type must be set before the task starts.
        RenhDataHull<RenhBaseResp> requestDeviceBind = RenhHttpApi.requestDeviceBind(new RenhDevBindParser(), this.activity.mdevice.getSn(), this.activity.mdevice.getType());
        if (requestDeviceBind.getDataType() != RenhDataHull.SUCCESS) {
            return null;
        }
        return requestDeviceBind;
    }

    @Override
    public RenhBaseBean loadLocalData() {
        return null;
    }

    @Override
    public boolean loadLocalDataComplete(RenhBaseBean renhBaseBean) {
        RenhBaseResp renhBaseResp = (RenhBaseResp) renhBaseBean;
        // A null bean returns false and leaves the UI untouched.
        if (renhBaseResp == null) {
            return false;
        }
        handleBindResult(renhBaseResp);
        this.activity.finishLoading();
        return true;
    }

    @Override
    public void netErr(int updataId, String message) {
        this.activity.finishLoading();
        this.activity.showBindFailed(message);
    }

    @Override
    public void netNull() {
        this.activity.finishLoading();
        GUtils.showToast(this.activity, R.string.no_network, Toast.LENGTH_SHORT);
    }

    @Override
    public void onPostExecute(int updataId, RenhBaseBean renhBaseBean) {
        handleBindResult((RenhBaseResp) renhBaseBean);
    }
}
