/*
 * Handles the set-target button of RenhHealthFragment05 by opening DialogUtil.showTarget on the
 * host activity, with a Fragment05TargetCallback bound to this listener.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.utils.DialogUtil;

final class Fragment05TargetClickListener implements View.OnClickListener{

     final RenhHealthFragment05 fragment;
     Fragment05TargetClickListener(RenhHealthFragment05 frag) {
         fragment = frag;
     }

     @Override
     public void onClick(View v) {
         DialogUtil.showTarget(fragment.myActivity, new Fragment05TargetCallback(this));
     }
 }
