/*
 * Forwards pull-down and pull-up gestures to the consultation history activity. Its onListPullDown
 * reloads every shown topic, and its onListPullUp fetches the next page.
 */
package com.taltatra.rhhealth.activity.myself;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class ConsultRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	final RHConsultationHistoryActivity activity;
	
	ConsultRefreshListener(RHConsultationHistoryActivity owner){
		activity = owner;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.onListPullDown(refreshView);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.onListPullUp(refreshView);
	}
	
}
