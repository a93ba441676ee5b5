/*
 * Mirrors the agreement check box into the register activity: each change swaps the box's button
 * drawable and stores the new state in agreed, which the submit handler checks before any
 * registration is sent.
 */
package com.taltatra.rhhealth.activity.register;

import android.widget.CompoundButton;

import com.taltatra.rhhealth.R;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final RHUserRegisterActivity activity;

    CheckedChangeListener(RHUserRegisterActivity registerActivity) {
        super();
        activity = registerActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.agreeCheckBox.setButtonDrawable(R.drawable.new_password_eye);
        } else {
            activity.agreeCheckBox.setButtonDrawable(R.drawable.register_password_dee);
        }
        activity.agreed = isChecked;
    }
}
