package com.taltatra.rhhealth.SNS.activity;

import android.os.Bundle;

import com.taltatra.rhhealth.SNS.fragment.SNSFragment;

/**
 * Community home: hosts SNSFragment, which draws its own top bar.
 */
public class SNSActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored instance already has its fragment back.
		if (savedInstanceState == null) {
			// No setContentView: the fragment goes straight into the window's content frame.
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new SNSFragment()).commit();
		}
	}
}
