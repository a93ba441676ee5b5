/*
 * Handles taps on RenhHealthFragment04's device button, choosing by the fragment's hasDevice flag,
 * which onResume sets from the stored device state. With a device, it starts a RenhHealthUpdate
 * that reports back through Fragment04UpdateHandler. Without one, it opens RenhMyDevicesActivity
 * with argument 2.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhMyDevicesActivity;
import com.taltatra.cloudhealth.sdk.api.RenhHealthUpdate;

final class Fragment04DeviceClickListener implements View.OnClickListener{

     final RenhHealthFragment04 fragment;
     Fragment04DeviceClickListener(RenhHealthFragment04 frag) {
         fragment = frag;
     }

     @Override
     public void onClick(View v) {
         if (fragment.hasDevice) {
             // The handler gets this listener so it can reach the fragment's healthBean and
             // myActivity after the update finishes.
             RenhHealthUpdate updatetask = new RenhHealthUpdate(fragment.myActivity, false, 6, new Fragment04UpdateHandler(this));
             updatetask.start();
         } else {
             RenhMyDevicesActivity.launch(fragment.myActivity, 2);
         }
     }
 }
