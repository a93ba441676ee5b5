/*
 * Loads customization data for RenhCustomizationActivity, preferring a copy cached in preferences
 * under CUSTOM_HEALTH. loadLocalData reads that copy into cachedData. doInBackground depends on
 * that field: if it is set, the copy is wrapped in a SUCCESS hull, and if not, the server is asked
 * and a successful answer is saved under the same key. Results go through showCustomizationResult,
 * which ends loading and shows either the data or a network_failed toast. On a network error, any
 * cached copy is still shown before the error toast.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.widget.Toast;

import com.taltatra.cloudhealth.asynctask.impl.RenhHttpAsyncTask;
import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;
import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.api.RenhHttpApi;
import com.taltatra.cloudhealth.sdk.bean.CustomizationData;
import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.parser.CustomizationDataParser;
import com.taltatra.cloudhealth.sdk.utils.GUtils;

final class LoadSetupTask extends RenhHttpAsyncTask {
    /**
     * This field is null until loadLocalData finds a saved copy. While it is null, doInBackground
     * goes to the network.
     */
    private CustomizationData cachedData;
    private final RenhCustomizationActivity activity;

    public LoadSetupTask(RenhCustomizationActivity renhCustomizationActivity, Context context) {
        super(context);
        this.activity = renhCustomizationActivity;
    }

    private void showCustomizationResult(CustomizationData customizationData) {
        this.activity.finishLoading();
        if (customizationData == null || !customizationData.isSuccess()) {
            GUtils.showToast(this.activity, R.string.network_failed, Toast.LENGTH_SHORT);
        } else {
            this.activity.showUI(customizationData.getData());
        }
    }

    @Override
    public RenhDataHull<CustomizationData> doInBackground() {
        if (this.cachedData == null) {
            RenhDataHull<CustomizationData> requestCustomization = RenhHttpApi.requestCustomization(new CustomizationDataParser());
            // Only a SUCCESS response is saved, so a failed request never writes CUSTOM_HEALTH.
            if (requestCustomization.getDataType() == RenhDataHull.SUCCESS) {
                RenhPreferencesManager.saveObject(this.context, "CUSTOM_HEALTH", requestCustomization.getDataEntity());
            }
            return requestCustomization;
        }
        RenhDataHull<CustomizationData> renhDataHull = new RenhDataHull<>();
        renhDataHull.setDataEntity(this.cachedData);
        // The cached path reports SUCCESS without any network call. The stored copy is therefore
        // reused until CUSTOM_HEALTH is removed, which SubmitSetupTask does after a successful
        // submit.
        renhDataHull.setDataType(RenhDataHull.SUCCESS);
        return renhDataHull;
    }

    @Override
    public RenhBaseBean loadLocalData() {
        this.cachedData = (CustomizationData) RenhPreferencesManager.getObject(this.context, "CUSTOM_HEALTH");
        return null;
    }

    @Override
    public boolean loadLocalDataComplete(RenhBaseBean renhBaseBean) {
        CustomizationData customizationData = (CustomizationData) renhBaseBean;
        if (customizationData == null) {
            return false;
        }
        showCustomizationResult(customizationData);
        this.activity.finishLoading();
        return true;
    }

    @Override
    public void netErr(int updataId, String message) {
        if (this.cachedData != null) {
            // The flag is forced to true so that showCustomizationResult displays the cached copy
            // instead of its failure toast. The network_failed toast below is still shown.
            this.cachedData.setSuccess(true);
            showCustomizationResult(this.cachedData);
        }
        this.activity.finishLoading();
        GUtils.showToast(this.activity, R.string.network_failed, Toast.LENGTH_SHORT);
    }

    @Override
    public void netNull() {
        if (this.cachedData != null) {
            // This is the same fallback as in netErr, but the toast that follows is no_network.
            this.cachedData.setSuccess(true);
            showCustomizationResult(this.cachedData);
        }
        this.activity.finishLoading();
        GUtils.showToast(this.activity, R.string.no_network, Toast.LENGTH_SHORT);
    }

    @Override
    public void onPostExecute(int updataId, RenhBaseBean renhBaseBean) {
        showCustomizationResult((CustomizationData) renhBaseBean);
    }
}
