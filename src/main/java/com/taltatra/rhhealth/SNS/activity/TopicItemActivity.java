package com.taltatra.rhhealth.SNS.activity;

import android.os.Bundle;

import com.taltatra.rhhealth.SNS.fragment.TopicItemFragment;

/**
 * Section page: hosts TopicItemFragment, which reads the section id from the extra "id".
 */
public class TopicItemActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored instance already has its fragment back.
		if (savedInstanceState == null) {
			// Added straight into the window's content view, so this activity sets no layout of
			// its own, as for the post page.
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new TopicItemFragment()).commit();
		}
	}
}
