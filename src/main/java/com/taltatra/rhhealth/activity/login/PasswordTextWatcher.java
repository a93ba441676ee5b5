/*
 * Mirrors the account watcher for the password field. Each password edit rechecks the account
 * field, and the button turns green with loginReady 1 only when the edit leaves text and the
 * account field is not blank.
 */
package com.taltatra.rhhealth.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.taltatra.rhhealth.R;

final class PasswordTextWatcher implements TextWatcher {

    final RHUserLoginActivity activity;

    PasswordTextWatcher(RHUserLoginActivity activity) {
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
        // Typing the first password character gives start 0 and count 1, so the sum 1 passes and,
        // with a non-blank account, enables login; clearing back to empty gives 0 + 0 and disables
        // it.
        if (start + count == 0
                || activity.accountInput.getText().toString().trim().equals("")) {
            activity.loginButton.setBackground(activity.getResources().getDrawable(R.drawable.button_unpress));
            activity.loginReady = 0;
        } else if (start + count > 0
                && !activity.accountInput.getText().toString().trim().equals("")) {
            activity.loginButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_app_button_green));
            activity.loginReady = 1;
        }
    }

}
