/*
 * Handles the consulting screen's back button. If the user has uploaded any attachment or typed
 * non-blank text, it asks for confirmation through a dialog whose positive button finishes the
 * activity; otherwise it finishes at once.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.text.TextUtils;
import android.view.View;

import com.taltatra.rhhealth.util.CustomDialog;

final class BackClickListener implements View.OnClickListener {

    final RHStartConsultingActivity activity;

    BackClickListener(RHStartConsultingActivity activity){
       this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.themeAttachments.size() > 0 || !TextUtils.isEmpty(activity.et_content.getText().toString().trim())) {
            new CustomDialog(activity).exitDialog(activity, "您的咨询未完成，确定要退出吗？", new ExitDialogPositiveClick(this));
        } else {
            activity.finish();
        }
    }
}
