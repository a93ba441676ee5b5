/*
 * On click, asks the input method manager from sugarEdit's context to show the soft keyboard for
 * sugarEdit, with no flags.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/*package*/ final class SugarFocusClickListener implements View.OnClickListener {
    SugarFocusClickListener(RenhHealthSugarInputActivity activity) {
        this.activity = activity;
    }

    final RenhHealthSugarInputActivity activity;

    public final void onClick(View v) {
        InputMethodManager keyboard = (InputMethodManager) activity.sugarEdit
                .getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(activity.sugarEdit, 0);
    }
}
