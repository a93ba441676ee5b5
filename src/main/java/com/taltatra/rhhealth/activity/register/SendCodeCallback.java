/*
 * Takes the code-request response for RegisterCodeTimer and sets the resend button and the
 * activity's shared flags from it. On code 0 it starts the visible countdown. On a failure or any
 * other code it cancels the timer, resets the flags so the next tap can request again, and shows
 * the re_get label on a clickable button.
 */
package com.taltatra.rhhealth.activity.register;

import android.widget.Toast;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.R;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class SendCodeCallback extends ResponseCallbackImpl<BaseResponse> {

    final RegisterCodeTimer timer;

    /**
     * Time left at the tick that sent the request, used for the first label; e.g. 59900 ms shows
     * 59s until a later tick updates it.
     */
    final long tick;

    SendCodeCallback(RegisterCodeTimer codeTimer, long tick) {
        super();
        timer = codeTimer;
        this.tick = tick;
    }

    @Override
    public void onFailed(Throwable throwable, int errorCode) {
        // cancel() stops further ticks and also onFinish, so the button and flags must be restored
        // here.
        timer.cancel();
        timer.activity.codeCounting = false;
        timer.activity.canSendCode = true;
        timer.activity.sendCodeButton.setText(timer.activity.getResources().getString(R.string.re_get));
        timer.activity.sendCodeButton.setClickable(true);
        timer.activity.sendCodeButton.setBackground(timer.activity.getResources().getDrawable(R.drawable.selector_combutton));
    }

    @Override
    public void onSuccess(BaseResponse resp) {
        if (resp.getCode() == 0) {
            timer.activity.canSendCode = false;

            timer.activity.codeCounting = true;

            timer.activity.sendCodeButton.setBackground(timer.activity.getResources().getDrawable(R.drawable.gray_bg));
            timer.activity.sendCodeButton.setClickable(false);
            timer.activity.sendCodeButton.setText(tick / 1000 + "s后重新获取");

            Toast.makeText(timer.activity, "获取成功，请注意手机短信！", Toast.LENGTH_SHORT).show();
        } else {
            timer.cancel();
            timer.activity.codeCounting = false;
            timer.activity.canSendCode = true;
            timer.activity.sendCodeButton.setText(timer.activity.getResources().getString(R.string.re_get));
            timer.activity.sendCodeButton.setClickable(true);
            timer.activity.sendCodeButton.setBackground(timer.activity.getResources().getDrawable(R.drawable.selector_combutton));
        }
    }
}
