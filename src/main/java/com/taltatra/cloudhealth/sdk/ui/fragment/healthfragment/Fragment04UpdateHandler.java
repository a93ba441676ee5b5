/*
 * Completion callback for the update started by Fragment04DeviceClickListener, reaching the
 * fragment through that listener. It reloads the latest type-6 record from DbHealthDao, redraws
 * the fragment, and then shows a toast chosen by the updated flag.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import com.taltatra.cloudhealth.sdk.api.CommonHandler;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

final class Fragment04UpdateHandler extends CommonHandler{

     final Fragment04DeviceClickListener clickListener;
     Fragment04UpdateHandler(Fragment04DeviceClickListener listener) {
         clickListener = listener;
     }

     @Override
     public final void hasFinish(boolean updated) {
         clickListener.fragment.healthBean = DbHealthDao.getInstance().getLastHealth(6);
         clickListener.fragment.refreshHealthData();
         // The screen is redrawn before this check, so it shows the stored data even when the
         // update reports failure.
         if (updated) {
             RenhUIUtils.toast(clickListener.fragment.myActivity, "已更新到最新数据");
         } else {
             RenhUIUtils.toast(clickListener.fragment.myActivity, "更新数据失败");
         }
     }
 }
