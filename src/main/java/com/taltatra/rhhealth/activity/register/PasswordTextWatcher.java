/*
 * Warns while the confirm-password field is typed that it does not match the password field; it
 * only reads the two fields and shows toasts, and the activity checks again on submit.
 */
package com.taltatra.rhhealth.activity.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.taltatra.rhhealth.util.Tools;

final class PasswordTextWatcher implements TextWatcher {

    final RHUserRegisterActivity activity;

    PasswordTextWatcher(RHUserRegisterActivity registerActivity) {
        super();
        activity = registerActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // start + count is where the edited region ends in the confirm text; e.g. with a password
        // of length 4, typing the fourth character gives 3 + 1 = 4 and a full compare, the fifth
        // gives 5 > 4 and an immediate warning.
        int passwordLength = activity.passwordInput.getText().toString().toString().trim().length();
        if (start + count == passwordLength) {
            if (!Tools.getText(activity.passwordInput).equals(Tools.getText(activity.confirmPasswordInput))) {
                Toast.makeText(activity.getApplicationContext(), "密码不一致，请确认！", Toast.LENGTH_SHORT).show();
            }
        } else if (start + count > passwordLength) {
            Toast.makeText(activity.getApplicationContext(), "密码不一致，请确认！", Toast.LENGTH_SHORT).show();
        }
    }
}
