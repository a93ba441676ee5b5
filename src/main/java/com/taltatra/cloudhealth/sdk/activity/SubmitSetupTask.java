/*
 * Background HTTP task that submits a UserSetup to the server for RenhCustomizationActivity.
 * doInBackground returns the response hull only for a SUCCESS data type, and null otherwise. A
 * successful response opens RenhHealthPlanActivity, finishes the customization screen and removes
 * four cached preference keys. An unsuccessful response, a network error or a missing network each
 * end loading and show a toast.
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
import com.taltatra.cloudhealth.sdk.bean.UserSetup;
import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.parser.RenhDevBindParser;
import com.taltatra.cloudhealth.sdk.utils.GUtils;

final class SubmitSetupTask extends RenhHttpAsyncTask {
    private UserSetup userSetup;
    final RenhCustomizationActivity activity;

    public SubmitSetupTask(RenhCustomizationActivity renhCustomizationActivity, Context context, UserSetup userSetup) {
        super(context);
        this.activity = renhCustomizationActivity;
        this.userSetup = userSetup;
    }

    /**
     * The response must be non-null, because getSuc is called on it unchecked.
     */
    private void handleSubmitResult(RenhBaseResp renhBaseResp) {
        this.activity.finishLoading();
        if (renhBaseResp.getSuc()) {
            RenhHealthPlanActivity.launch(this.activity);
            this.activity.finish();
            // Removing CUSTOM_HEALTH makes the next LoadSetupTask ask the server instead of
            // reusing its cached copy. These removals run after finish, which only schedules the
            // end of the activity, so they still take place.
            RenhPreferencesManager.removeData("CUSTOM_HEALTH");
            RenhPreferencesManager.removeData("PLAN_HEALTH");
            RenhPreferencesManager.removeData("MAIN_HEALTH");
            RenhPreferencesManager.removeData("MAIN_HEALTH_DAY");
            return;
        }
        GUtils.showToast(this.activity, R.string.network_failed, Toast.LENGTH_SHORT);
    }

    @Override
    public RenhDataHull<RenhBaseResp> doInBackground() {
        RenhDataHull<RenhBaseResp> requestCustomizationSubmit = RenhHttpApi.requestCustomizationSubmit(new RenhDevBindParser(), this.userSetup);
        if (requestCustomizationSubmit.getDataType() != RenhDataHull.SUCCESS) {
            return null;
        }
        return requestCustomizationSubmit;
    }

    @Override
    public RenhBaseBean loadLocalData() {
        return null;
    }

    @Override
    public boolean loadLocalDataComplete(RenhBaseBean renhBaseBean) {
        RenhBaseResp renhBaseResp = (RenhBaseResp) renhBaseBean;
        // A null bean returns false and leaves the UI untouched. A non-null bean is handled and
        // returns true.
        if (renhBaseResp == null) {
            return false;
        }
        handleSubmitResult(renhBaseResp);
        this.activity.finishLoading();
        return true;
    }

    @Override
    public void netErr(int updataId, String message) {
        this.activity.finishLoading();
        GUtils.showToast(this.activity, R.string.network_failed, Toast.LENGTH_SHORT);
    }

    @Override
    public void netNull() {
        this.activity.finishLoading();
        GUtils.showToast(this.activity, R.string.no_network, Toast.LENGTH_SHORT);
    }

    @Override
    public void onPostExecute(int updataId, RenhBaseBean renhBaseBean) {
        handleSubmitResult((RenhBaseResp) renhBaseBean);
    }
}
