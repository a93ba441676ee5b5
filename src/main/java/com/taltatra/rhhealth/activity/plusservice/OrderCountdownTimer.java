/*
 * Counts down the remaining payment time in one-second ticks. Each tick writes the text
 * AgeCaculate.getCountTimer builds from the remaining milliseconds into the activity's countdown
 * view. When time runs out, it shows 00:00, swaps the pay button background and clears payEnabled,
 * so the activity's click handler stops requesting payment.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.os.CountDownTimer;

import com.taltatra.rhbase.util.AgeCaculate;
import com.taltatra.rhhealth.R;
import com.bravero.ymsdk.utility.YmLog;

final class OrderCountdownTimer extends CountDownTimer {

	final RHAppointmentOrderActivity activity;

	OrderCountdownTimer(RHAppointmentOrderActivity activity, long timer) {
		super(timer, 1000);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		activity.countdownView.setText("00:00");
		// 支付超时，更换支付按钮背景并禁止再次支付
		activity.countdownTimer.cancel();
		activity.payButton.setBackgroundResource(R.drawable.rh_appoint_submit_selector);
		activity.payEnabled=false;
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		YmLog.e("millisUntilFinished", String.valueOf(millisUntilFinished));
		String countTimer = AgeCaculate.getCountTimer(millisUntilFinished);
		YmLog.e("millisTime", countTimer);
		activity.countdownView.setText(countTimer);
	}
}
