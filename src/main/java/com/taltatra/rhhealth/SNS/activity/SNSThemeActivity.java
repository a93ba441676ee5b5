package com.taltatra.rhhealth.SNS.activity;

import android.os.Bundle;

import com.taltatra.rhhealth.SNS.fragment.SNSThemeFragment;

/**
 * Post detail: hosts SNSThemeFragment, which reads the post id from the extra "id".
 */
public class SNSThemeActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored instance already has its fragment back.
		if (savedInstanceState == null) {
			// Added straight into the window's content view, so this activity sets no layout of
			// its own.
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new SNSThemeFragment()).commit();
		}
	}
}
