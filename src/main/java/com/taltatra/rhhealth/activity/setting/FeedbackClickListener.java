/*
 * Forwards a click on the feedback submit button to RHFeedbackActivity.submitFeedback, which
 * checks the text and sends it.
 */
package com.taltatra.rhhealth.activity.setting;

import android.view.View;
import android.view.View.OnClickListener;

final class FeedbackClickListener implements OnClickListener {
	
	FeedbackClickListener(RHFeedbackActivity feedbackActivity)
    {
        super();
        activity = feedbackActivity;
    }

	@Override
	public final void onClick(View v) {
		activity.submitFeedback();
	}
	final RHFeedbackActivity activity;
}
