/*
 * Click handler that opens the target dialog from DialogUtil on the fragment's activity, passing a
 * Fragment01TargetCallback that writes the chosen target back to the same fragment.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.utils.DialogUtil;

final class Fragment01TargetClickListener implements View.OnClickListener {

    final RenhHealthFragment01 fragment01;

    Fragment01TargetClickListener(RenhHealthFragment01 fragment01) {
        this.fragment01 = fragment01;
    }

    @Override
    public final void onClick(View v) {
        DialogUtil.showTarget(fragment01.myActivity, new Fragment01TargetCallback(this));
    }
}
