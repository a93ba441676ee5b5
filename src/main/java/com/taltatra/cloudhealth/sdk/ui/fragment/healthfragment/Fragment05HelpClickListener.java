/*
 * Click handler for RenhHealthFragment05's help icon: any click opens RenhHealthHelpH5Activity
 * from the host activity, passing the fixed argument 5.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthHelpH5Activity;

final class Fragment05HelpClickListener implements View.OnClickListener{

    final RenhHealthFragment05 fragment;
    Fragment05HelpClickListener(RenhHealthFragment05 frag) {
        fragment = frag;
    }

    @Override
    public void onClick(View v) {
        RenhHealthHelpH5Activity.launch(fragment.getActivity(),5);
    }
}
