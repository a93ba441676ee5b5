/*
 * Lists the user's devices, reusing row views and showing each device's name, an icon picked from
 * its numeric type, and a GSM or Bluetooth label. The constructor takes the devices activity
 * itself, which supplies the resources and lets finishLoading dismiss that activity's progress
 * dialog. Two static lookups turn a device type into a _m or _x drawable.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.activity.RenhMyDevicesActivity;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanDevice;
import com.taltatra.cloudhealth.sdk.utils.ViewHolderUtil;

/**
 * 设备列表
 */
public class RenhDeviceAdapter extends RenhArrayListAdapter<RenhBeanDevice> {

    /**
     * Filled once in the constructor from the device_urls string array resource.
     */
    private String[] deviceUrls;

    private RenhMyDevicesActivity activity;

    public RenhDeviceAdapter(RenhMyDevicesActivity ctx) {
        super(ctx);
        activity = ctx;
        deviceUrls = ctx.getResources().getStringArray(R.array.device_urls);
    }

    /**
     * Types 1 and 5 and any unlisted type get dev_xueyaji_m; types 2, 3 and 4 each get their own
     * drawable. For example, type 7 falls through the switch and keeps the default.
     */
    public static int getImageResId(int deviceType) {
        int result = R.drawable.dev_xueyaji_m;
        switch (deviceType) {
            case 1:
                result = R.drawable.dev_xueyaji_m;
                break;
            case 2:
                result = R.drawable.dev_xuetangyi_m;
                break;
            case 3:
                result = R.drawable.dev_tizhichen_m;
                break;
            case 4:
                result = R.drawable.dev_shouhuan_m;
                break;
            case 5:
                result = R.drawable.dev_xueyaji_m;
                break;
        }
        return result;
    }

    /**
     * Same type-to-drawable mapping as getImageResId, using the _x drawables, with dev_xueyaji_x
     * as the fallback.
     */
    public static int getImageResIdX(int deviceType) {
        int result = R.drawable.dev_xueyaji_x;
        switch (deviceType) {
            case 1:
                result = R.drawable.dev_xueyaji_x;
                break;
            case 2:
                result = R.drawable.dev_xuetangyi_x;
                break;
            case 3:
                result = R.drawable.dev_tizhichen_x;
                break;
            case 4:
                result = R.drawable.dev_shouhuan_x;
                break;
            case 5:
                result = R.drawable.dev_xueyaji_x;
                break;
        }
        return result;
    }

    /**
     * 结束进度框
     */
    public void finishLoading() {
        activity.dismissProgressDialog();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view still holds the previous device's values, so each field below is set
        // again on every call.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.taltatra_item_device1, null);
        }
        TextView tvName = ViewHolderUtil.get(convertView, R.id.tv_name);
        RenhBeanDevice device = mList.get(position);
        tvName.setText(device.getName());

        ImageView icon = ViewHolderUtil.get(convertView, R.id.ic_device);
        TextView tvGSM = ViewHolderUtil.get(convertView, R.id.tv_gsm);
        int deviceType = device.getType();
        int resId = getImageResId(deviceType);
        icon.setImageResource(resId);
        // Types 1 and 2 get the GSM label and types 3 to 5 the Bluetooth label. Any other type
        // leaves tv_gsm as it was, so a recycled view keeps its earlier text.
        switch (deviceType) {
            // GSM
            case 1:
            case 2:
                tvGSM.setText(R.string.mydevices_gsm);
                break;
            // 蓝牙
            case 3:
            case 4:
            case 5:
                tvGSM.setText(R.string.mydevices_bt);
            default:

        }
        return convertView;
    }

}
