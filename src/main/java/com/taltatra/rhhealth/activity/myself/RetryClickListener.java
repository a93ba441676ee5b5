/*
 * Retry button on the empty view. It reloads topics from page 1 with page * pageSize items, the
 * same request that pull-down sends.
 */
package com.taltatra.rhhealth.activity.myself;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

	final RHConsultationHistoryActivity activity;
	
	RetryClickListener(RHConsultationHistoryActivity owner){
		activity = owner;
	}

	@Override
	public final void onClick(View view) {
		activity.loadThemes(1, activity.page * activity.pageSize);
		
	}
}
