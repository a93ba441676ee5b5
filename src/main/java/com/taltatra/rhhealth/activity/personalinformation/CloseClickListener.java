/*
 * Handles the top bar's close button by setting result code 20 with an empty Intent on the
 * information activity, then finishing it without saving any edits.
 */
package com.taltatra.rhhealth.activity.personalinformation;

import android.content.Intent;
import android.view.View;

/** 关闭按钮监听 */
final class CloseClickListener implements View.OnClickListener
{
    final RHMyInformationActivity activity;

    CloseClickListener(RHMyInformationActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent();
        activity.setResult(20 , intent);
        activity.finish();
    }
}
