/*
 * Runs the same 60-second countdown for the forgotten-password screen. The first tick with
 * canSendCode true clears that flag and requests a code, passing 2 where the register timer passes
 * 1, with a ForgetSendCodeCallback holding that tick's time. Ticks relabel the button while
 * codeCounting is true. onFinish makes the button clickable again and resets both flags.
 */
package com.taltatra.rhhealth.activity.resetpassword;

import android.os.CountDownTimer;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.request.register.RegisterApi;
import com.taltatra.rhhealth.util.Tools;

final class ForgetCodeTimer extends CountDownTimer {

    final RHForgetPasswordActivity activity;

    public ForgetCodeTimer(RHForgetPasswordActivity forgetPasswordActivity) {
        super(60000L, 1000L);
        activity = forgetPasswordActivity;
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
            activity.canSendCode = false;
            String phone = Tools.getText(activity.phoneInput);
            RegisterApi.getVerificationCode(activity,
                    phone,
                    2,
                    new ForgetSendCodeCallback(this, millisUntilFinished));

        }
        if (activity.codeCounting) {
            activity.sendCodeButton.setText(millisUntilFinished / 1000 + "s后重新获取");
        }
    }
}
