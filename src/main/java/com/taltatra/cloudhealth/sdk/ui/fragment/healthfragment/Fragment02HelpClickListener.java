/*
 * Click handler that opens RenhHealthHelpH5Activity from the fragment's activity, passing the
 * value 2.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthHelpH5Activity;

final class Fragment02HelpClickListener implements View.OnClickListener {

    final RenhHealthFragment02 fragment02;

    Fragment02HelpClickListener(RenhHealthFragment02 fragment02) {
        this.fragment02 = fragment02;
    }

    @Override
    public final void onClick(View v) {
        RenhHealthHelpH5Activity.launch(fragment02.getActivity(), 2);
    }
}
