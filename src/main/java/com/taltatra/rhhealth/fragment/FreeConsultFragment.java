/*
 * Shows the free consultation screen: a top bar with a history entry, a button that opens
 * RHStartConsultingActivity, and a content area that starts invisible. Each time the fragment
 * resumes, it clears the stored consults and item views and requests the list again through
 * PersonConsernedApi, passing the result to FreeConsultLoadCallback. bindConsultItem fills one
 * item view with an avatar and a nick. The auto-scroll runnable shares the fragment's handler and
 * is removed from it in onDestroyView.
 */
package com.taltatra.rhhealth.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.consultdetail.RHStartConsultingActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;
import com.taltatra.rhhealth.model.freeconsult.FreeConsult;
import com.taltatra.rhhealth.request.consultdetail.PersonConsernedApi;
import com.taltatra.rhhealth.util.AsyncImageLoader;
import com.taltatra.rhhealth.util.RHTopbar;

import java.util.ArrayList;
import java.util.List;

public class FreeConsultFragment extends BaseFragment implements
		View.OnClickListener {

	/**
	 * This is cast in onCreate, so the fragment only works inside RHMainActivity1.
	 */
	RHMainActivity1 activity;

	private RHTopbar topbar;
	private TextView freeConsultButton;
	LinearLayout listLayout, contentLayout;
	public Animation animation1, animation2;
	/**
	 * Set true in onResume and false in onPause, so it tracks whether the fragment is in the
	 * foreground.
	 */
	public boolean juage = true;
	public int index = 0;
	/**
	 * Set to 100 when the consult screen is opened and when the fragment stops.
	 */
	private int consultState = 0;

	/**
	 * Item views are matched to list entries by position, so the position given to bindConsultItem
	 * must be valid in both itemViews and the passed list.
	 */
	List<View> itemViews = new ArrayList<View>();
	List<FreeConsult> consults = new ArrayList<FreeConsult>();
	public Handler handler = new Handler();
	/**
	 * 自动循环
	 */
	public Runnable runnable = new AutoScrollTask(this);

	// 显示第position个条目的头像和昵称
	void bindConsultItem(List<FreeConsult> list, int position) {
		LinearLayout itemLayout = (LinearLayout) itemViews.get(position);
		ImageView avatarView = (ImageView) itemLayout
				.findViewById(R.id.my_avatar_img);
		TextView nickView = (TextView) itemLayout.findViewById(R.id.txt_content);
		// For a null or empty head logo the image load is skipped, and the view keeps whatever it
		// showed before.
		if (list.get(position).getHeadLogo() != null
				&& !list.get(position).getHeadLogo().equals("")) {
			AsyncImageLoader.loadDrawable(avatarView, list.get(position)
					.getHeadLogo(), false);
		}
		nickView.setText(list.get(position).getNick()
				+ activity.getResources().getString(R.string.free_consult_nick_suffix));
	}

	@Override
	protected void findViews() {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);

	}

	@Override
	public void onClick(View v) {
		consultState = 100;
		Intent intent = new Intent(activity, RHStartConsultingActivity.class);
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (RHMainActivity1) this.getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);

		activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);

		rootView = inflater.inflate(R.layout.freeconsult, container, false);

		topbar = (RHTopbar) rootView.findViewById(R.id.topbar);

		topbar.setLeftView(false);
		topbar.setTitle("\u514d\u8d39\u54a8\u8be2");
		topbar.setSubmitListen("\u6211\u7684\u54a8\u8be2",
				new ConsultHistoryListener(this));// 我的咨询

		freeConsultButton = (TextView) rootView
				.findViewById(R.id.freeconsult_button);

		listLayout = (LinearLayout) rootView.findViewById(R.id.freeconsult_list);
		contentLayout = (LinearLayout) rootView.findViewById(R.id.freeconsult_content);
		freeConsultButton.setOnClickListener(this);
		// INVISIBLE rather than GONE, so the content area keeps its space in the layout.
		contentLayout.setVisibility(View.INVISIBLE);

		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		consultState = 0;
		if (consultState != 100) {
			if (itemViews != null) {
				itemViews.clear();
				// Stops the auto-scroll runnable, so it does not run against the views that were
				// just cleared.
				handler.removeCallbacks(runnable);
			}
		}
		super.onDestroyView();
	}

	@Override
	public void onDetach() {

		super.onDetach();
	}

	@Override
	public void onPause() {
		juage = false;

		super.onPause();
	}

	@Override
	public void onResume() {
		juage = true;
		// Both lists are emptied before each request, so every reload starts from empty lists.
		if (consults != null || consults.size() > 0) {
			consults.clear();
		}

		if (itemViews != null || itemViews.size() > 0) {
			itemViews.clear();
		}

		// The response goes to FreeConsultLoadCallback, which is given this fragment.
		PersonConsernedApi.freeConsult(activity, new FreeConsultLoadCallback(
				this));
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		consultState = 100;
		super.onStop();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

}
