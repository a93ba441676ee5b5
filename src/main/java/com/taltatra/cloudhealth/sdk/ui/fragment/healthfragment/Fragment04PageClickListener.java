/*
 * Handles the ask button of RenhHealthFragment04 by asking RenhActivityManager's page controller
 * to launch page 103, with argument 0, from the host activity.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;

final class Fragment04PageClickListener implements View.OnClickListener{

     final RenhHealthFragment04 fragment;
     Fragment04PageClickListener(RenhHealthFragment04 frag) {
         fragment = frag;
     }

     @Override
     public void onClick(View v) {
         RenhActivityManager.getRHPageController().launchPage(fragment.getActivity(), 103, 0);

     }
 }
