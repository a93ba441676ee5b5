/*
 * Pager adapter over a fixed list of ready-made views: each page adds the view at its index to the
 * container and uses that view itself as the page key, which isViewFromObject checks by identity.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class RenhTabPagerAdapter extends PagerAdapter{
	List<View> views;
	public RenhTabPagerAdapter(List<View> views){
		this.views = views;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		// A view can have only one parent, so destroyItem must have removed it before the pager
		// adds it again.
		container.addView(view);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view==object;
	}

}
