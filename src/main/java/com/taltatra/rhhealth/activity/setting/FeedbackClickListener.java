package com.taltatra.rhhealth.activity.setting;

import android.view.View;
import android.view.View.OnClickListener;

final class FeedbackClickListener implements OnClickListener {
	
	FeedbackClickListener(RHFeedbackActivity rhfeedbackactivity)
    {
        super();
        activity = rhfeedbackactivity;
    }

	/**
	 * Forwards the submit button click to RHFeedbackActivity.submitFeedback.
	 */
	@Override
	public final void onClick(View v) {
		activity.submitFeedback();
	}
	final RHFeedbackActivity activity;
}
