package com.taltatra.cloudhealth.sdk.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.taltatra.cloudhealth.sdk.ui.fragment.RenhBaseFragment;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The pages of the health and history screens, one fragment per metric, in list order.
 */
public class RenhHealthFragmentAdapter extends FragmentPagerAdapter {
	/**
	 * Kept as passed in; position n is fragment n.
	 */
	private ArrayList<RenhBaseFragment> fragments;

	public RenhHealthFragmentAdapter(FragmentManager fm, ArrayList<RenhBaseFragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only when no fragment for the position is in the manager
		// yet.
		return fragments.get(position);
	}

	/**
	 * The pager names its first page before the page is attached (the pages read their activity
	 * when shown); a later layout pass names it again once attached.
	 */
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		if (((Fragment) object).isAdded()) {
			super.setPrimaryItem(container, position, object);
		}
	}

	@Override
	public int getCount() {
		// The page count follows the list size.
		return fragments.size();
	}
}
