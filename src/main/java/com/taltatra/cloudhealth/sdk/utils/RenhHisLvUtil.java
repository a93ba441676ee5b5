/*
 * Fills the child TextViews of a list header layout with column titles and makes each titled child
 * visible.
 */
package com.taltatra.cloudhealth.sdk.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;

/**
 * 历史数据列表的列表头
 */
public class RenhHisLvUtil {

	/**
	 * 根据列表头名字的个数 在传递回来的view层中设置 并把TextView的visibility属性设置为可见
	 * 
	 * @param ctx
	 * @param titles
	 * @return
	 */
	public static ViewGroup getLvTitle(Context ctx, String... titles) {
		ViewGroup vg = (ViewGroup) View.inflate(ctx,
				R.layout.renh_view_his_lv_title, null);

		for (int i = 0; i < titles.length; i++) {
			// Titles map to children by position, so the layout must have at least as many
			// children as titles, each a TextView. Children past the last title keep their layout
			// visibility.
			TextView tv = (TextView) vg.getChildAt(i);
			tv.setVisibility(View.VISIBLE);
			tv.setText(titles[i]);
		}
		return vg;
	}

	/**
	 * 根据列表头名字的个数在传递回来的view层中设置(销毁后修改列表头)
	 * 
	 * @param vg
	 * @param titles
	 */
	public static void setLvTitle(ViewGroup vg, String... titles) {
		// Children shown by an earlier call but past the new titles stay visible with their old
		// text.
		for (int i = 0; i < titles.length; i++) {
			TextView tv = (TextView) vg.getChildAt(i);
			tv.setVisibility(View.VISIBLE);
			tv.setText(titles[i]);
		}

	}

}
