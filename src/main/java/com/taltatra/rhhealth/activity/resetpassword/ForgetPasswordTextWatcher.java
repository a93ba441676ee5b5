/*
 * Warns about a password mismatch while the reset screen's confirm field is edited, using the same
 * rule as the register screen's watcher; it only shows toasts, and the activity's save handler
 * checks again.
 */
package com.taltatra.rhhealth.activity.resetpassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.taltatra.rhhealth.util.Tools;

final class ForgetPasswordTextWatcher implements TextWatcher {

    final RHForgetPasswordActivity activity;

    ForgetPasswordTextWatcher(RHForgetPasswordActivity forgetPasswordActivity) {
        super();
        activity = forgetPasswordActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int passwordLength = activity.passwordInput.getText().toString().toString().trim().length();
        // With a password of length 6, an edit ending at position 6 triggers a full text compare,
        // one ending at 7 or beyond warns without comparing, and shorter ones stay silent.
        if (start + count == passwordLength) {
            if (!Tools.getText(activity.passwordInput).equals(Tools.getText(activity.confirmPasswordInput))) {
                Toast.makeText(activity.getApplicationContext(), "密码不一致，请确认！", Toast.LENGTH_SHORT).show();
            }
        } else if (start + count > passwordLength) {
            Toast.makeText(activity.getApplicationContext(), "密码不一致，请确认！", Toast.LENGTH_SHORT).show();
        }
    }
}
