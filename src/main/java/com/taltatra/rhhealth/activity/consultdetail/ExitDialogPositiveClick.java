/*
 * Positive action of the confirm-exit dialog opened by BackClickListener. It finishes the
 * consulting activity that listener holds.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import com.taltatra.rhhealth.util.CustomDialog;

final class ExitDialogPositiveClick implements CustomDialog.PositiveOnClick {

    final BackClickListener backClick;

    ExitDialogPositiveClick(BackClickListener backClick){
        this.backClick = backClick;
    }

    @Override
    public void onPositiveClick() {
        backClick.activity.finish();
    }
}
