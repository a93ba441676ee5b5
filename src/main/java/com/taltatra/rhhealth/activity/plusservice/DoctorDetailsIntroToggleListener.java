/*
 * Flips the doctor's talents text between its full length and a four-line preview on each click,
 * using the talentsLineCount value the activity holds. The boolean flag alone decides which of the
 * two states the next click applies.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.text.TextUtils;
import android.view.View;

import com.taltatra.rhhealth.R;

/**
 * Toggles the talents text between four ellipsized lines and its full line count, swapping the
 * arrow on the talents row.
 */
final class DoctorDetailsIntroToggleListener implements View.OnClickListener
{
    final RHDoctorDetailsActivity activity;

    /**
     * Starts true, so the first click shows every line with the down arrow; the next click returns
     * to four lines ending in an ellipsis with the up arrow.
     */
    private boolean expanded;

    DoctorDetailsIntroToggleListener(RHDoctorDetailsActivity activity)
    {
        this.activity = activity;
        expanded = true;
    }

    @Override
    public void onClick(View v)
    {
        if (expanded)
        {
            activity.talentsArrowView.setImageDrawable(activity.getResources().getDrawable(R.drawable.rh_pulling_down));
            activity.talentsView.setEllipsize(null);
            // The ellipsis is cleared first, so the extra lines show the whole text rather than a
            // truncated tail.
            activity.talentsView.setLines(activity.talentsLineCount);
            expanded = false;
        }
        else
        {
            activity.talentsArrowView.setImageDrawable(activity.getResources().getDrawable(R.drawable.rh_pulling_up));
            activity.talentsView.setEllipsize(TextUtils.TruncateAt.END);
            activity.talentsView.setLines(4);
            expanded = true;
        }
    }
}
