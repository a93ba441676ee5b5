/*
 * Fetches the device list over HTTP and merges it into the devices already held by the activity's
 * adapter. doInBackground requests the list and passes on the hull only when it reports SUCCESS.
 * onPostExecute and loadLocalDataComplete both hand the response to applyDevices, which writes
 * server serial numbers and states onto matching adapter entries, stores them in the device
 * database and refreshes the list. The network callbacks netNull and netErr only end the
 * activity's loading indicator.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;

import com.taltatra.cloudhealth.asynctask.impl.RenhHttpAsyncTask;
import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;
import com.taltatra.cloudhealth.sdk.api.RenhHttpApi;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanDevice;
import com.taltatra.cloudhealth.sdk.bean.RenhRespDeviceList;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbDeviceDao;
import com.taltatra.cloudhealth.sdk.parser.RenhDevListParser;

import java.util.List;

/*package*/ final class DeviceListLoadTask extends RenhHttpAsyncTask {
    /**
     * Ends loading first, then does nothing more unless getSuc() is true; returned devices whose
     * type is not 1 or 2 are skipped, and a returned type with no matching adapter entry changes
     * nothing.
     */
    private void applyDevices(RenhRespDeviceList respDeviceList){
        activity.finishLoading();
        if (respDeviceList.getSuc()) {
            for (RenhBeanDevice device : respDeviceList.data) {
                switch (device.getType()) {
                    case 1:
                    case 2:
                        List<RenhBeanDevice> list = activity.deviceAdapter.getList();
                        int len = list.size();
                        // Matching is by type alone, and the inner break stops at the first hit,
                        // so a second adapter entry of the same type keeps its old serial and
                        // state.
                        for (int j = 0; j < len; j++) {
                            RenhBeanDevice bean = list.get(j);
                            if (bean.getType() == device.getType()) {
                                bean.setSn(device.getSn());
                                bean.setState(device.getState());
                                RenhDbDeviceDao.getInstance().updateDevice(bean);
                                activity.deviceAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        // This break leaves only the switch, so the outer loop goes on to the next
                        // returned device.
                        break;

                    default:
                        break;
                }
            }
        }
    }
    public DeviceListLoadTask(RenhMyDevicesActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    final RenhMyDevicesActivity activity;

    @Override
    public final RenhDataHull<RenhRespDeviceList> doInBackground() {
        RenhDataHull<RenhRespDeviceList> mDataHull = RenhHttpApi.requestDevicelist(new RenhDevListParser());
        // A hull whose data type is anything but SUCCESS is dropped and null is returned in its
        // place.
        return mDataHull.getDataType() == RenhDataHull.SUCCESS ? mDataHull : null;
    }

    @Override
    public final RenhBaseBean loadLocalData() {
        // Device lists have no local copy, so no prior data is supplied here.
        return null;
    }

    @Override
    public final boolean loadLocalDataComplete(RenhBaseBean preBean) {
        boolean res;
        // Returns true only when a response was applied; finishLoading runs again after
        // applyDevices, which has already called it.
        RenhRespDeviceList respDeviceList = (RenhRespDeviceList) preBean;
        if (respDeviceList != null) {
            applyDevices(respDeviceList);
            activity.finishLoading();
            res = true;
        } else {
            res = false;
        }
        return res;
    }

    @Override
    public final void netNull() {
        activity.finishLoading();
    }

    @Override
    public final void netErr(int code, String msg) {
        activity.finishLoading();
    }

    @Override
    public final void onPostExecute(int dataType, RenhBaseBean t) {
        applyDevices((RenhRespDeviceList) t);
    }
}
