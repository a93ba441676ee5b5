/*
 * Sets the plan progress bar, its day label and the marker image from the health reply. The day
 * shown is the reply's current day plus the whole days since the fetch, capped at the cycle
 * length. It is posted to the bar after layout, so the measured width is known.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.widget.RelativeLayout;

import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.RenhTools;

final class ProgressBarUpdater implements Runnable {
	final ProgressLayoutListener parent;

	ProgressBarUpdater(ProgressLayoutListener parent) {
		this.parent = parent;
	}

	public final void run() {
		int cycleDay = 0;
		int currentDay = 0;
		if (parent.rsp != null) {
			cycleDay = RenhTools.toInt(
					parent.rsp.getCycleDay(), 0);
			currentDay = RenhTools.toInt(
					parent.rsp.getCurrentDay(), 0);
		}
		long fetchTime = RenhPreferencesManager.getLong("MAIN_HEALTH_DAY");
		// A stored time of 0 means no fetch was recorded, so the reply's day is used unchanged. A
		// negative gap counts as zero.
		if (fetchTime != 0) {
			long daysSince = DateUtil
					.toDay(System.currentTimeMillis())
					- DateUtil.toDay(fetchTime);
			if (daysSince < 0)
				daysSince = 0;
			currentDay = (int) (daysSince + currentDay);
		}
		// For example, cycle 30, reply day 28 and a fetch 5 days ago give 33, which is capped to
		// 30.
		if (currentDay > cycleDay)
			currentDay = cycleDay;
		parent.fragment.syDayText.setText("第" + currentDay + "天");
		parent.fragment.progressBar.setMax(cycleDay);
		parent.fragment.progressBar.setProgress(currentDay);
		// For example, width 210 and day 15 of 30 give 200*15/30 = 100 and a left margin of 90. A
		// cycle of 0 avoids dividing and puts the offset at 0.
		int trackWidth = -10 + parent.fragment.progressBar.getMeasuredWidth();
		int offset;
		if (cycleDay == 0)
			offset = 0;
		else {
			offset = trackWidth * currentDay / cycleDay;
		}
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) parent.fragment.planPeopleImage
				.getLayoutParams();
		layoutParams.leftMargin = (offset - 10);
		parent.fragment.planPeopleImage.setLayoutParams(layoutParams);
	}
}
