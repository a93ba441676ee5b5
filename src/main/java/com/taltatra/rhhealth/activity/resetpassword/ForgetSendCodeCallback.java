/*
 * Takes the reset screen's code-request response and updates the resend button and the activity's
 * flags. Code 0 turns on the countdown label, grays the button and blocks clicks. Failures and
 * other codes stop the timer and reopen the button under the re_get label.
 */
package com.taltatra.rhhealth.activity.resetpassword;

import android.widget.Toast;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.R;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class ForgetSendCodeCallback extends ResponseCallbackImpl<BaseResponse> {

    final ForgetCodeTimer timer;

    /**
     * Remaining time at the requesting tick; e.g. 58300 ms makes the first label read 58s.
     */
    final long tick;

    ForgetSendCodeCallback(ForgetCodeTimer codeTimer, long tick) {
        super();
        timer = codeTimer;
        this.tick = tick;
    }

    @Override
    public void onFailed(Throwable throwable, int errorCode) {
        timer.cancel();
        timer.activity.codeCounting = false;
        timer.activity.canSendCode = true;
        timer.activity.sendCodeButton.setText(timer.activity.getResources().getString(R.string.re_get));
        timer.activity.sendCodeButton.setClickable(true);
        timer.activity.sendCodeButton.setBackground(
                timer.activity.getResources().getDrawable(R.drawable.selector_combutton));
    }

    @Override
    public void onSuccess(BaseResponse resp) {
        // canSendCode stays false from the timer's tick until onFinish. A nonzero code stops
        // the timer and lets the user ask again.
        if (resp.getCode() == 0) {
            timer.activity.codeCounting = true;

            timer.activity.sendCodeButton.setBackground(timer.activity.getResources().getDrawable(R.drawable.gray_bg));
            timer.activity.sendCodeButton.setClickable(false);
            timer.activity.sendCodeButton.setText(tick / 1000 + "s后重新获取");
            Toast.makeText(timer.activity.getApplicationContext(), "发送成功！", Toast.LENGTH_SHORT).show();
        } else {
            // onFailed never reads its throwable, so passing null sends a rejected code down the
            // same reset path.
            onFailed(null, resp.getCode());
        }
    }
}
