/*
 * Keeps the login button's look and the activity's loginReady flag in step with the account field.
 * Each edit also checks the password field, and only when the edit leaves account text and the
 * password is not blank does the button turn green and loginReady become 1.
 */
package com.taltatra.rhhealth.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.taltatra.rhhealth.R;

final class AccountTextWatcher implements TextWatcher {

    final RHUserLoginActivity activity;

    AccountTextWatcher(RHUserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // start + count is where the new text ends, so it is 0 when the edit leaves no new text at
        // position 0. For example, deleting the only character gives start 0 and count 0, which
        // greys the button and sets loginReady to 0.
        if (start + count == 0
                || activity.passwordInput.getText().toString().trim().equals("")) {
            activity.loginButton.setBackground(activity.getResources().getDrawable(R.drawable.button_unpress));
            activity.loginReady = 0;
        } else if (start + count > 0
                && !activity.passwordInput.getText().toString().trim().equals("")) {
            activity.loginButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_app_button_green));
            activity.loginReady = 1;
        }
    }

}
