/*
 * Click handler for RenhHealthFragment04's help icon: any click opens RenhHealthHelpH5Activity
 * from the fragment's host activity, passing the fixed argument 4.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthHelpH5Activity;

final class Fragment04HelpClickListener implements View.OnClickListener{

     final RenhHealthFragment04 fragment;
     Fragment04HelpClickListener(RenhHealthFragment04 frag) {
         fragment = frag;
     }

     @Override
     public void onClick(View v) {
         RenhHealthHelpH5Activity.launch(fragment.getActivity(),4);

     }
 }
