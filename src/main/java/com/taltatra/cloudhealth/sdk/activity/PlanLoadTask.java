/*
 * Loads the health plan, preferring a copy cached in preferences. loadLocalData reads the cached
 * scheme into cachedScheme; doInBackground then either wraps that copy as a SUCCESS result or,
 * with no copy, requests the scheme and caches a successful reply. onPostExecute passes the result
 * to applyScheme, which binds it or shows the reload state and then schedules PlanHandler's
 * scroll-and-dismiss message. On network failure the cached copy, if any, is shown instead.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;

import com.taltatra.cloudhealth.asynctask.impl.RenhHttpAsyncTask;
import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;
import com.taltatra.cloudhealth.sdk.api.RenhHttpApi;
import com.taltatra.cloudhealth.sdk.bean.MyHealthSchemeData;
import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.parser.RenhHealthSchemeRspParser;
import com.taltatra.cloudhealth.sdk.utils.DialogUtil;

/*package*/ final class PlanLoadTask extends RenhHttpAsyncTask {
    /**
     * Set only by loadLocalData; null when nothing is stored, which sends doInBackground to the
     * network and makes the failure callbacks show the reload state.
     */
    private MyHealthSchemeData cachedScheme;
    @SuppressWarnings("deprecation")
    private void applyScheme(MyHealthSchemeData schemeData){
        // All three checks must pass for the page to be bound; a failed reply or one with null
        // data shows the reload view instead.
        if (schemeData != null && schemeData.isSuccess() && schemeData.getData() != null) {

            activity.reloadView.setLoad();

            RenhHealthPlanActivity.bindSchemeData(activity, schemeData);
        } else {
            activity.reloadView.setReload();
        }
        // Sent on both branches, so the page scrolls to the top and the progress dialog closes 200
        // ms later whether or not binding worked.
        activity.handler.sendEmptyMessageDelayed(11, 200);
    }
    public PlanLoadTask(RenhHealthPlanActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    final RenhHealthPlanActivity activity;

    @Override
    public final RenhDataHull<MyHealthSchemeData> doInBackground() {
        RenhDataHull<MyHealthSchemeData> mDataHull;
        if (cachedScheme == null) {
            mDataHull = RenhHttpApi.requestSchemePageData(new RenhHealthSchemeRspParser());
            if (mDataHull.getDataType() == RenhDataHull.SUCCESS) {
                // Successful replies are cached under PLAN_HEALTH, with the fetch time stored
                // under MAIN_HEALTH_DAY, so a later loadLocalData finds them and no request is
                // made.
                RenhPreferencesManager.saveObject(context, "PLAN_HEALTH", mDataHull.getDataEntity());
                RenhPreferencesManager.putData("MAIN_HEALTH_DAY", System.currentTimeMillis());
            }
        } else {
            // serve the cached scheme as a successful result
            mDataHull = new RenhDataHull<MyHealthSchemeData>();
            // The flag is forced true because applyScheme rejects any scheme whose isSuccess is
            // false.
            cachedScheme.setSuccess(true);
            mDataHull.setDataEntity(cachedScheme);
            mDataHull.setDataType(RenhDataHull.SUCCESS);
        }
        return mDataHull;
    }

    @Override
    public boolean onPreExecute() {
        return true;
    }

    @Override
    public final RenhBaseBean loadLocalData() {
        cachedScheme = (MyHealthSchemeData) RenhPreferencesManager.getObject(context, "PLAN_HEALTH");
        // Returns null even when a scheme is found; the copy is kept in the field for
        // doInBackground and the failure callbacks rather than returned here.
        return null;
    }

    @Override
    public final boolean loadLocalDataComplete(RenhBaseBean preBean) {
        boolean res;
        MyHealthSchemeData schemeData = (MyHealthSchemeData) preBean;
        if (schemeData != null) {
            applyScheme(schemeData);
            res = true;
        }else{
            res = false;
        }
        return res;
    }

    @Override
    public final void netNull() {
        super.netNull();
        DialogUtil.dismiss(activity.progressDialog2);
        // With a cached scheme the page still shows data after the failed request; without one,
        // only the reload state is shown.
        if (cachedScheme == null) {
            activity.reloadView.setReload();
        } else {
            cachedScheme.setSuccess(true);
            applyScheme(cachedScheme);
        }
    }

    @Override
    public final void netErr(int code, String msg) {
        super.netErr(code, msg);
        DialogUtil.dismiss(activity.progressDialog2);
        if (cachedScheme == null) {
            activity.reloadView.setReload();
        } else {
            // Same fallback as netNull: the cached scheme is marked successful so applyScheme
            // accepts it.
            cachedScheme.setSuccess(true);
            applyScheme(cachedScheme);
        }
    }

    @Override
    public void onPostExecute(int dataType, RenhBaseBean t) {
        applyScheme((MyHealthSchemeData) t);
    }
}
