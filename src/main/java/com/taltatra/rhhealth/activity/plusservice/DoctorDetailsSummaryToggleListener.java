/*
 * Flips the doctor's brief text between its full length and a four-line preview on each click,
 * using the briefLineCount value the activity holds. The boolean flag alone decides which state
 * the next click applies.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.text.TextUtils;
import android.view.View;

import com.taltatra.rhhealth.R;

/**
 * Brief：摘要切换
 */
final class DoctorDetailsSummaryToggleListener implements View.OnClickListener
{
    /**
     * Toggles the brief text between four ellipsized lines and its full line count, swapping the
     * arrow on the brief row.
     */
    final RHDoctorDetailsActivity activity;

    /**
     * Starts true, so the first click shows all briefLineCount lines with the down arrow; the
     * second click restores four ellipsized lines with the up arrow.
     */
    private boolean expanded;

    DoctorDetailsSummaryToggleListener(RHDoctorDetailsActivity activity)
    {
        this.activity = activity;
        expanded = true;
    }

    @Override
    public void onClick(View v)
    {
        if (expanded)
        {
            activity.briefArrowView.setImageDrawable(activity.getResources().getDrawable(R.drawable.rh_pulling_down));
            activity.briefView.setEllipsize(null);
            // Clearing the ellipsis before widening the line count lets the full text render
            // instead of a cut-off tail.
            activity.briefView.setLines(activity.briefLineCount);
            expanded = false;
        }
        else
        {
            activity.briefArrowView.setImageDrawable(activity.getResources().getDrawable(R.drawable.rh_pulling_up));
            activity.briefView.setEllipsize(TextUtils.TruncateAt.END);
            activity.briefView.setLines(4);
            expanded = true;
        }
    }
}
