package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.widget.RelativeLayout;

import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.RenhTools;

final class ProgressBarUpdater implements Runnable {
	final ProgressLayoutListener parent;

	ProgressBarUpdater(ProgressLayoutListener paramProgressLayoutListener) {
		this.parent = paramProgressLayoutListener;
	}

	/**
	 * Cycle length and current day default to 0 when there is no response or the values will not
	 * parse.
	 */
	public final void run() {
		int i = 0;
		int j = 0;
		if (parent.rsp != null) {
			i = RenhTools.toInt(
					parent.rsp.getCycleDay(), 0);
			j = RenhTools.toInt(
					parent.rsp.getCurrentDay(), 0);
		}
		long l = RenhPreferencesManager.getLong("MAIN_HEALTH_DAY");
		// Adds the whole days since the last successful fetch. If the clock has gone backwards the
		// gap counts as zero.
		if (l != 0) {
			long m = DateUtil
					.toDay(System.currentTimeMillis())
					- DateUtil.toDay(l);
			if (m < 0)
				m = 0;
			j = (int) (m + j);
		}
		// Clamps the day to the cycle length. For example, cycle 30, current 28 and 5 days since
		// fetch shows day 30.
		if (j > i)
			j = i;
		parent.fragment.syDayText.setText("第" + j + "天");
		parent.fragment.progressBar.setMax(i);
		parent.fragment.progressBar.setProgress(j);
		// The marker offset is proportional to progress. For example, width 210 gives 200; day 15
		// of 30 gives 100, so the margin is 90.
		int k = -10 + parent.fragment.progressBar.getMeasuredWidth();
		int n;
		if (i == 0)
			n = 0;
		else {
			n = k * j / i;
		}
		RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams) parent.fragment.planPeopleImage
				.getLayoutParams();
		localLayoutParams.leftMargin = (n - 10);
		parent.fragment.planPeopleImage.setLayoutParams(localLayoutParams);
	}
}
