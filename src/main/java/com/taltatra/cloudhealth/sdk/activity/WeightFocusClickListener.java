/*
 * On click, asks the input method manager from weightEdit's context to show the soft keyboard for
 * weightEdit, with no flags.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/*package*/ final class WeightFocusClickListener implements View.OnClickListener {
    WeightFocusClickListener(RenhHealthWeightInputActivity activity) {
        this.activity = activity;
    }

    final RenhHealthWeightInputActivity activity;

    public final void onClick(View v) {
        InputMethodManager keyboard = (InputMethodManager) activity.weightEdit
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(activity.weightEdit, 0);
    }
}
