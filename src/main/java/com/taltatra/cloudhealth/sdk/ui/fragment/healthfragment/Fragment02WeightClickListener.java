/*
 * Click handler that opens the weight input screen through
 * RenhHealthWeightInputActivity.launchForResult on the fragment's activity, passing 3.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthWeightInputActivity;

final class Fragment02WeightClickListener implements View.OnClickListener {

    final RenhHealthFragment02 fragment02;

    Fragment02WeightClickListener(RenhHealthFragment02 fragment02) {
        this.fragment02 = fragment02;
    }

    @Override
    public final void onClick(View v) {
        RenhHealthWeightInputActivity.launchForResult(fragment02.myActivity, 3);
    }
}
