/*
 * On click, asks the input method service to show the soft keyboard for the blood-input activity's
 * pulse field. The service is obtained through the field's own context, and flag 0 requests no
 * special show mode.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ShowInputClickListener implements View.OnClickListener {

    final RenhHealthBloodInputActivity activity;

    ShowInputClickListener(RenhHealthBloodInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InputMethodManager mInputMethodManager = (InputMethodManager) activity.mailvEdit.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.showSoftInput(activity.mailvEdit, 0);
    }

}
