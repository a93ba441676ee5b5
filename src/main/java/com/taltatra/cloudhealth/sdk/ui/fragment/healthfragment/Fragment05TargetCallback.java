/*
 * Callback handed to DialogUtil.showTarget by Fragment05TargetClickListener; it receives the light
 * and deep targets as strings through onFinish and keeps a reference to that listener.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import com.taltatra.cloudhealth.sdk.utils.DialogUtil;

final class Fragment05TargetCallback implements DialogUtil.CallBackShouhuan{

     final Fragment05TargetClickListener clickListener;
     Fragment05TargetCallback(Fragment05TargetClickListener listener) {
         clickListener = listener;
     }

     @Override
     public void onFinish(String lightTarget, String deepTarget) {
     }
 }
