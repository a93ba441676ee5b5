/*
 * Finish callback for the update started by DeviceClickListener03. It reloads the latest type-4
 * record from DbHealthDao into the fragment and redraws the health view. It then toasts either an
 * up-to-date message or an update-failed message.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import com.taltatra.cloudhealth.sdk.api.CommonHandler;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

final class UpdateFinishHandler extends CommonHandler {

	final DeviceClickListener03 clickListener;

	UpdateFinishHandler(DeviceClickListener03 clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void hasFinish(boolean isSuccess) {
		clickListener.fragment.health = DbHealthDao.getInstance().getLastHealth(4);
		clickListener.fragment.refreshHealthView();
		if (isSuccess) {
			RenhUIUtils.toast(clickListener.fragment.myActivity, "已更新到最新数据");
		}else{
			RenhUIUtils.toast(clickListener.fragment.myActivity,"更新数据失败");			
		}
	}
}
