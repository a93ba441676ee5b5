/*
 * Handles the password-reset response: code 0 shows a success toast and finishes the reset screen,
 * and a failed request shows the network_error text as a toast.
 */
package com.taltatra.rhhealth.activity.resetpassword;

import android.widget.Toast;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.R;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class ResetPasswordCallback extends ResponseCallbackImpl<BaseResponse> {

    final RHForgetPasswordActivity activity;

    ResetPasswordCallback(RHForgetPasswordActivity forgetPasswordActivity) {
        super();
        activity = forgetPasswordActivity;
    }

    @Override
    public void onFailed(Throwable throwable, int errorCode) {

        // Every failure gets the same network_error message whatever its errorCode, and the form
        // stays filled in.
        Toast.makeText(
                activity.getApplicationContext(),
                activity.getResources().getString(R.string.network_error),
                Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(BaseResponse resp) {
        // A nonzero code leaves the form open; ResponseCallbackBR has shown the server's message.
        if (resp.getCode() == 0) {
            Toast.makeText(activity.getApplicationContext(), "密码设置成功！", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
