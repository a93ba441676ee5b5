/*
 * Completes the pay request made in RHAppointmentOrderActivity.onClick. On success it stores the
 * returned trade number in tradeNo, closes the loading dialog and passes the number to the
 * UnionPay SDK to open its payment screen. On failure it only closes the dialog.
 */
package com.taltatra.rhhealth.activity.plusservice;

import com.taltatra.rhhealth.model.payment.SwiftNumberBeanResult;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class UnionPayPrepareCallback extends ResponseCallbackImpl<SwiftNumberBeanResult> {
	final RHAppointmentOrderActivity activity;
	UnionPayPrepareCallback(RHAppointmentOrderActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSuccess(SwiftNumberBeanResult beans) {
		SwiftNumberBeanResult result = (SwiftNumberBeanResult)beans;
		activity.tradeNo=result.getResult().getTn();
		YmProgressLoading.close();
		// The SDK's outcome returns to the activity's onActivityResult, which reads the pay_result
		// extra.
		UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, result.getResult().getTn(), "00");
	}
	@Override
	public void onFailed(Throwable arg0, int arg1) {
		YmProgressLoading.close();
	}
}
