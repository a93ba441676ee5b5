/*
 * Click handler for RenhHealthFragment01's help icon: any click opens RenhHealthHelpH5Activity
 * from the fragment's host activity, passing the fixed argument 1.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthHelpH5Activity;

final class Fragment01HelpClickListener implements View.OnClickListener{

     final RenhHealthFragment01 fragment;
     Fragment01HelpClickListener(RenhHealthFragment01 frag) {
         fragment = frag;
     }

     @Override
     public void onClick(View v) {
         RenhHealthHelpH5Activity.launch(fragment.getActivity(),1);
     }
 }
