/*
 * Fetches the user's bound devices from the server and merges them into the local device table. On
 * a result it first seeds an empty table with one default row per name in R.array.device_names,
 * then copies serial number and state from server entries of type 1 or 2 into the matching local
 * rows. Network errors and empty replies are ignored.
 */
package com.taltatra.cloudhealth.sdk.api;

import android.content.Context;

import com.taltatra.cloudhealth.asynctask.impl.RenhHttpAsyncTask;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;
import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanDevice;
import com.taltatra.cloudhealth.sdk.bean.RenhRespDeviceList;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbDeviceDao;
import com.taltatra.cloudhealth.sdk.parser.RenhDevListParser;
import com.taltatra.cloudhealth.sdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class RequestMyDevicesHttpData extends
        RenhHttpAsyncTask<RenhRespDeviceList> {

    public RequestMyDevicesHttpData(Context context){
        super(context);
    }

    @Override
    public RenhDataHull<RenhRespDeviceList> doInBackground() {
        RenhDataHull<RenhRespDeviceList> tmphull = RenhHttpApi
                .requestDevicelist(new RenhDevListParser());
        RenhDataHull<RenhRespDeviceList> hull = null;
        // Any non-SUCCESS response becomes null.
        if (tmphull.getDataType() != RenhDataHull.SUCCESS) {
            hull = null;
        } else {
            hull = tmphull;
        }
        return hull;
    }

    @Override
    public RenhRespDeviceList loadLocalData() {
        return null;
    }

    @Override
    public boolean loadLocalDataComplete(RenhRespDeviceList t) {
        if (t != null) {
            // No callback exists here; onPostExecute only updates the database.
            onPostExecute(0, t);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Errors are dropped without notifying anyone.
     */
    @Override
    public void netErr(int code, String message) {
    }

    @Override
    public void onPostExecute(int error, RenhRespDeviceList t) {

        ArrayList<RenhBeanDevice> devices = RenhDbDeviceDao.getInstance().getDevices();
        if(devices==null||devices.size()==0) {
            devices = new ArrayList<>(5);
            String [] names = context.getResources().getStringArray(R.array.device_names);
            for(int i = 0;i<names.length;i++) {
                String s = names[i];
                RenhBeanDevice device = new RenhBeanDevice();
                // Types are 1-based by array position: names[0] becomes type 1, names[1] type 2.
                device.setType(i+1);
                device.setName(s);
                devices.add(device);
            }
            RenhDbDeviceDao.getInstance().insert(devices);
        }

        // Seeding has already happened even when the server reply is unsuccessful.
        if (t.getSuc()) {
            List<RenhBeanDevice> list = t.data;
            RenhBeanDevice device = null;
            for (int i = 0; i < list.size(); i++) {
                device = list.get(i);
                // Entries of other types are skipped; each matched entry overwrites the stored sn
                // and state of the local row with the same type, and the row is then saved with
                // updateDevice.
                switch (device.getType()) {
                    case 1:
                    case 2:
                        Log.d("devices", device.toString());
                        RenhBeanDevice de = RenhDbDeviceDao.getInstance()
                                .getDevice(device.getType());
                        if(de.getType()==device.getType()){
                            de.setSn(device.getSn());
                            de.setState(device.getState());
                        }


                        Log.d("devices", String.valueOf(RenhDbDeviceDao.getInstance().updateDevice(de)));
                        break;
                }
            }

        }
    }

    @Override
    public void netNull() {

    }
}
