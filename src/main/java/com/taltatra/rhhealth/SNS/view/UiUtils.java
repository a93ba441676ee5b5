package com.taltatra.rhhealth.SNS.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

/**
 * Small view helpers of the community screens.
 */
public class UiUtils {

	/**
	 * Makes a list that sits inside another scrolling view exactly as tall as its first count
	 * rows plus the dividers between them, so it shows them all without scrolling itself.
	 */
	public static void setListViewHeight(ListView listView, ListAdapter adapter, int count) {
		int height = 0;
		// Never more rows than the adapter has: asking for 5 with 3 rows measures 3.
		int rows = Math.min(count, adapter.getCount());
		for (int i = 0; i < rows; i++) {
			// Each row is built anew with no recycled view, one getView per row.
			View item = adapter.getView(i, null, listView);
			// UNSPECIFIED lets each row take its natural height without a width limit, so text is
			// measured unwrapped.
			item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			height += item.getMeasuredHeight();
		}
		// Dividers lie only between rows: 3 rows of 50 px with 1 px dividers give 152 px.
		if (rows > 1)
			height += listView.getDividerHeight() * (rows - 1);
		// Expects the list to have layout params already, as a list from an inflated layout does.
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = height;
		listView.setLayoutParams(params);
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
