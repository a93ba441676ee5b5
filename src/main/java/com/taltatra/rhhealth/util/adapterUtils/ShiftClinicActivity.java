/*
 * An activity whose only step after the base activity's own onCreate is showing the
 * free_ask_referral_layout screen.
 */
package com.taltatra.rhhealth.util.adapterUtils;

import android.os.Bundle;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;

public class ShiftClinicActivity extends BaseActivity
{
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.free_ask_referral_layout);
  }
}
