/*
 * Background HTTP task that asks the server to unbind a device, identified by serial number and
 * type, and reports back to RenhDeviceInfoActivity. doInBackground returns the response hull only
 * when its data type is SUCCESS, and null otherwise. onPostExecute and loadLocalDataComplete both
 * pass a response to handleUnbindResult. That method ends the loading state and then calls either
 * onDeviceDeleted or showNetworkFailed. netErr and netNull also end loading, then show the
 * network-failure message or a no_network toast. No local copy is used, because loadLocalData
 * returns null.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.taltatra.cloudhealth.asynctask.impl.RenhHttpAsyncTask;
import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;
import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.api.RenhHttpApi;
import com.taltatra.cloudhealth.sdk.bean.RenhBaseResp;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanDevice;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.parser.RenhDevBindParser;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.GUtils;

final class DeleteDeviceTask extends RenhHttpAsyncTask {
    private RenhBeanDevice device;
    final RenhDeviceInfoActivity activity;

    public DeleteDeviceTask(RenhDeviceInfoActivity renhDeviceInfoActivity, Context context, RenhBeanDevice renhBeanDevice) {
        super(context);
        this.activity = renhDeviceInfoActivity;
        this.device = renhBeanDevice;
    }

    /**
     * Callers must pass a non-null response, since getSuc is called on it directly.
     */
    private void handleUnbindResult(RenhBaseResp renhBaseResp) {
        this.activity.finishLoading();
        if (renhBaseResp.getSuc()) {
            RenhDeviceInfoActivity.onDeviceDeleted(this.activity, this.device);
        } else {
            RenhDeviceInfoActivity.showNetworkFailed(this.activity);
        }
    }

    @Override
    public RenhDataHull<RenhBaseResp> doInBackground() {
        RenhDevBindParser renhDevBindParser = new RenhDevBindParser();
        String lastDate = DbHealthDao.getInstance().getLastDate();
        if (TextUtils.isEmpty(lastDate)) {
            lastDate = DateUtil.getBef30();
        }
        RenhDataHull<RenhBaseResp> requestDeviceUnbind = RenhHttpApi.requestDeviceUnbind(renhDevBindParser, this.device.getSn(), this.device.getType());
        // Every non-SUCCESS data type becomes the same null result, so the return value does not
        // show which failure occurred.
        if (requestDeviceUnbind.getDataType() != RenhDataHull.SUCCESS) {
            return null;
        }
        return requestDeviceUnbind;
    }

    @Override
    public RenhBaseBean loadLocalData() {
        return null;
    }

    @Override
    public boolean loadLocalDataComplete(RenhBaseBean renhBaseBean) {
        RenhBaseResp renhBaseResp = (RenhBaseResp) renhBaseBean;
        // A null bean returns false and leaves the UI untouched. A non-null bean runs the unbind
        // result handling and returns true.
        if (renhBaseResp == null) {
            return false;
        }
        handleUnbindResult(renhBaseResp);
        this.activity.finishLoading();
        return true;
    }

    @Override
    public void netErr(int updataId, String message) {
        this.activity.finishLoading();
        RenhDeviceInfoActivity.showNetworkFailed(this.activity);
    }

    @Override
    public void netNull() {
        this.activity.finishLoading();
        GUtils.showToast(this.activity, R.string.no_network, Toast.LENGTH_SHORT);
    }

    @Override
    public void onPostExecute(int updataId, RenhBaseBean renhBaseBean) {
        handleUnbindResult((RenhBaseResp) renhBaseBean);
    }
}
