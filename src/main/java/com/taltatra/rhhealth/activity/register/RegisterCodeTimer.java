/*
 * Drives the register screen's 60-second resend countdown, ticking once a second. A tick that
 * finds canSendCode true clears it and asks RegisterApi for a code for the typed phone, passing a
 * SendCodeCallback with that tick's remaining time. Ticks relabel the button only once the
 * callback sets codeCounting. onFinish restores the button and both flags.
 */
package com.taltatra.rhhealth.activity.register;

import android.os.CountDownTimer;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.request.register.RegisterApi;

final class RegisterCodeTimer extends CountDownTimer {

    final RHUserRegisterActivity activity;

    public RegisterCodeTimer(RHUserRegisterActivity registerActivity) {
        super(60000L, 1000L);
        activity = registerActivity;
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setText(
                activity.getResources().getString(R.string.get_sms_code));
        activity.sendCodeButton.setClickable(true);
        activity.sendCodeButton.setBackground(
                activity.getResources().getDrawable(R.drawable.selector_combutton));
        activity.canSendCode = true;
        activity.codeCounting = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        if (activity.canSendCode) {
            // 等待结果期间不再重复请求
            activity.canSendCode = false;
            RegisterApi.getVerificationCode(activity,
                    activity.phoneInput.getText().toString().trim(),
                    1,
                    new SendCodeCallback(this, millisUntilFinished));

        }

        if (activity.codeCounting) {
            // E.g. 42700 ms left gives 42s.
            activity.sendCodeButton.setText(millisUntilFinished / 1000 + "s后重新获取");
        }
    }
}
