package com.taltatra.rhhealth.activity.consultdetail;

import com.taltatra.rhhealth.util.CustomDialog;

final class ExitDialogPositiveClick implements CustomDialog.PositiveOnClick {

    final BackClickListener backClick;

    ExitDialogPositiveClick(BackClickListener backClick1){
        this.backClick = backClick1;
    }

    @Override
    public void onPositiveClick() {
        // Finishes the activity held by the back listener that created this dialog action.
        backClick.activity.finish();
    }
}
