package com.taltatra.cloudhealth.sdk.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.taltatra.cloudhealth.sdk.ui.fragment.RenhBaseFragment;

import java.util.ArrayList;

/**
 * The pages of the health and history screens, one fragment per metric, in list order.
 */
public class RenhHealthFragmentAdapter extends FragmentPagerAdapter {
	private ArrayList<RenhBaseFragment> fragments;

	public RenhHealthFragmentAdapter(FragmentManager fm, ArrayList<RenhBaseFragment> fragments) {
		super(fm);
		this.fragments = fragments;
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
