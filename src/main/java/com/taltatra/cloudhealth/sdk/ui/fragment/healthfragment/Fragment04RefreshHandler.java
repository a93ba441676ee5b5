/*
 * Completion callback for the RenhHealthUpdate started in RenhHealthFragment04.onActivityResult;
 * whatever the outcome, it redraws the fragment through refreshHealthData.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import com.taltatra.cloudhealth.sdk.api.CommonHandler;

final class Fragment04RefreshHandler extends CommonHandler{

     final RenhHealthFragment04 fragment;
     Fragment04RefreshHandler(RenhHealthFragment04 frag) {
         fragment = frag;
     }

     @Override
     public final void hasFinish(boolean updated) {
         fragment.refreshHealthData();
     }
 }
