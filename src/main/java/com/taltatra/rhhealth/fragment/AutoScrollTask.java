package com.taltatra.rhhealth.fragment;

import com.taltatra.rhhealth.model.freeconsult.FreeConsult;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolls the free-consult list one consult up at a time: the rows slide out (animation1), show
 * the next consults and slide in (animation2). It runs while the tab is shown (juage) and only
 * when there are more consults than rows.
 */
final class AutoScrollTask implements Runnable {
	/** Time a set of rows stays still, ms. */
	static final long INTERVAL = 3000;

	final FreeConsultFragment fragment;
	private boolean out = true;

	AutoScrollTask(FreeConsultFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		int rows = fragment.itemViews.size();
		int size = fragment.consults.size();
		if (!fragment.juage || rows == 0 || size <= rows || fragment.animation1 == null)
			return;
		if (out) {
			fragment.listLayout.startAnimation(fragment.animation1);
			out = false;
			fragment.handler.postDelayed(this, fragment.animation1.getDuration());
			return;
		}
		fragment.index = (fragment.index + 1) % size;
		List<FreeConsult> shown = new ArrayList<FreeConsult>();
		for (int i = 0; i < rows; i++)
			shown.add(fragment.consults.get((fragment.index + i) % size));
		for (int i = 0; i < rows; i++)
			fragment.bindConsultItem(shown, i);
		fragment.listLayout.startAnimation(fragment.animation2);
		out = true;
		fragment.handler.postDelayed(this, INTERVAL);
	}
}
