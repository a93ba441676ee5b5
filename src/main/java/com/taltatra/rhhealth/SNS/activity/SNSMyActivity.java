/*
 * Builds a vertical layout in code: the top bar, a row of two equally wide text tabs and a frame
 * that takes the remaining height. Tapping a tab recolours both tabs and swaps that tab's fragment
 * into the frame; each fragment is created on first use and kept in its field. The comments tab is
 * shown first.
 */
package com.taltatra.rhhealth.SNS.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.rhhealth.SNS.fragment.SNSCommentFragment;
import com.taltatra.rhhealth.SNS.fragment.SNSRestoreFragment;
import com.taltatra.rhhealth.util.RHTopbar;

/**
 * My community: a top bar and two tabs, my comments (SNSCommentFragment) and my collections
 * (SNSRestoreFragment). The screen is built in code; the tab content goes into a frame with the
 * framework id tabcontent.
 */
public class SNSMyActivity extends BaseFragmentActivity implements View.OnClickListener {

	private TextView commentTab;

	private TextView restoreTab;

	private SNSCommentFragment commentFragment;

	private SNSRestoreFragment restoreFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(0xfff2f2f2);

		RHTopbar topbar = new RHTopbar(this, null);
		topbar.setTitle("我的社区");
		root.addView(topbar, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		LinearLayout tabs = new LinearLayout(this);
		tabs.setOrientation(LinearLayout.HORIZONTAL);
		tabs.setBackgroundColor(Color.WHITE);
		commentTab = addTab(tabs, "我的评论");
		restoreTab = addTab(tabs, "我的收藏");
		root.addView(tabs, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		FrameLayout content = new FrameLayout(this);
		content.setId(android.R.id.tabcontent);
		// Height 0 with weight 1 lets the frame take whatever height the bar and tabs leave.
		root.addView(content, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);

		// Called after setContentView, so the frame with the tabcontent id is in the view tree
		// when the transaction runs.
		showTab(commentTab);
	}

	private TextView addTab(LinearLayout tabs, String text) {
		float density = getResources().getDisplayMetrics().density;
		TextView tab = new TextView(this);
		tab.setText(text);
		tab.setGravity(Gravity.CENTER);
		tab.setTextSize(16);
		// 12 dp above and below, converted with the screen density and truncated.
		tab.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
		tab.setOnClickListener(this);
		// Width 0 and weight 1 give each tab an equal share of the row.
		tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		return tab;
	}

	@Override
	public void onClick(View v) {
		// Only the two tabs have this activity as their click listener, so the cast holds.
		showTab((TextView) v);
	}

	/**
	 * Shows the tab's list; each fragment is made once and reloads its list when it comes back.
	 */
	private void showTab(TextView tab) {
		Fragment fragment;
		if (tab == commentTab) {
			if (commentFragment == null)
				commentFragment = new SNSCommentFragment();
			fragment = commentFragment;
		} else {
			if (restoreFragment == null)
				restoreFragment = new SNSRestoreFragment();
			fragment = restoreFragment;
		}
		// The selected tab gets the highlight colour and the other turns dark grey.
		commentTab.setTextColor(tab == commentTab ? 0xff1fb5ad : Color.DKGRAY);
		restoreTab.setTextColor(tab == restoreTab ? 0xff1fb5ad : Color.DKGRAY);
		// replace removes whichever fragment is in the frame, so its view is destroyed and built
		// again when its tab is chosen later, while the fragment object stays in its field.
		getSupportFragmentManager().beginTransaction()
				.replace(android.R.id.tabcontent, fragment).commit();
	}
}
