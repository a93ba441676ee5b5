/*
 * Dialog callback that stores the chosen step target on the fragment and then refreshes the
 * percentage display.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import com.taltatra.cloudhealth.sdk.utils.DialogUtil;

final class Fragment01TargetCallback implements DialogUtil.CallBackShouhuan {

    final Fragment01TargetClickListener clickListener;

    Fragment01TargetCallback(Fragment01TargetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onFinish(String weight, String unit) {
        // The value is parsed with Integer.valueOf, so a non-numeric or empty string throws
        // NumberFormatException; the unit argument is ignored.
        clickListener.fragment01.sportTarget = Integer.valueOf(weight);
        clickListener.fragment01.updatePercent();
    }
}
