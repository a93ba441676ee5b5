/*
 * Feeds a ViewPager from a list of fragments: the page at each position is the fragment at that
 * index, and the page count is the list size.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RenhMyFragmentPagerAdapter extends FragmentPagerAdapter {
	private List<Fragment> fragments;

	public RenhMyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
		super(fm);
		// The caller's list itself is stored, so later changes to it change the pages and the
		// count reported.
		fragments = list;
	}

	public RenhMyFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
		fragments = new ArrayList<Fragment>();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
