/*
 * Opens SNSMyActivity from the fragment's activity when the top bar's submit action fires, using
 * an explicit intent with no extras.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.content.Intent;

import com.taltatra.rhhealth.SNS.activity.SNSMyActivity;
import com.taltatra.rhhealth.util.RHTopbar;

final class MyTopicsSubmitListener
  implements RHTopbar.OnSubmitListener
{
  final SNSFragment fragment;

  MyTopicsSubmitListener(SNSFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void TbSubmit()
  {
    Intent intent = new Intent();
    intent.setClass(this.fragment.activity, SNSMyActivity.class);
    this.fragment.activity.startActivity(intent);
  }
}
