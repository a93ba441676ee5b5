/*
 * Handles touches on the male row of the sex dialog. Pressing highlights the male row and restores
 * the female row's usual colour. Releasing sets the activity's sex to 1, shows 男 in txt_sex and
 * dismisses the dialog. The choice reaches the server only when SaveSubmitListener later reads
 * txt_sex.
 */
package com.taltatra.rhhealth.activity.personalinformation;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/** 设置性别按下 */
final class MaleSexTouchListener implements View.OnTouchListener
{
    final RHMyInformationActivity activity;
    final LinearLayout maleLayout;
    final LinearLayout femaleLayout;
    final Dialog dialog;
    MaleSexTouchListener(RHMyInformationActivity activity, LinearLayout maleLayout, LinearLayout femaleLayout, Dialog dialog)
    {
        this.activity = activity;
        this.maleLayout = maleLayout;
        this.femaleLayout = femaleLayout;
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下时点击为男的背景颜色
                maleLayout.setBackgroundColor(0xFFe5e5e5);
                //女的背景颜色回复原来的颜色
                femaleLayout.setBackgroundColor(0xFFf2f2f2);
                break;
            case MotionEvent.ACTION_UP:
                //设置性别为男,并更新界面显示
                activity.sex = 1;
                activity.txt_sex.setText("男");
                dialog.dismiss();
                break;
        }
        // Returning true claims the gesture, so the later ACTION_UP arrives here. Other actions,
        // such as a cancel, change nothing.
        return true;
    }
}
