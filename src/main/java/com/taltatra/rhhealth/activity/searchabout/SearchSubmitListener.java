/*
 * Runs the search when the title bar's right button submits; empty input does nothing.
 */
package com.taltatra.rhhealth.activity.searchabout;

import android.text.TextUtils;

import com.taltatra.rhhealth.util.RHTopbar.OnSubmitListener;
import com.taltatra.rhhealth.util.Tools;

final class SearchSubmitListener implements OnSubmitListener {
	
	SearchSubmitListener(RHSearchDrugsActivity searchActivity) {
	        super();
	        activity = searchActivity;
	    }
	
	@Override
	public final void TbSubmit() {
		activity.keyword = Tools.getText(activity.searchEdit);
		if (TextUtils.isEmpty(activity.keyword))
			return;
		if (activity.keyword != null) {// 执行查找
			// History is written before the adapter reloads its history, and both happen before
			// the network request is sent.
			activity.saveSearchHistory();
			activity.adapter.initSearchHistory();
			activity.requestData();
		}
	}
	final RHSearchDrugsActivity activity;

}
