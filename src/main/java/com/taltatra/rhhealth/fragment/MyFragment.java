/*
 * Shows the user's own page: a top bar with a settings button, the logged-in user's avatar, nick
 * and points, and rows that open the profile, consultation history, SNS, appointment, order and
 * device screens. bindViews finds these views, attaches click listeners, requests points through
 * IntegralApi, and fills the avatar and nick from LoginUserManager. It runs in onCreateView and
 * again in onActivityResult, so returning from the profile screen redraws the header. onResume
 * also requests points, using a different callback.
 */
package com.taltatra.rhhealth.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.RenhActivityManager.ActivityType;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.SNS.activity.SNSMyActivity;
import com.taltatra.rhhealth.activity.common.RHWebViewActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;
import com.taltatra.rhhealth.activity.myself.RHAppointmentRegistrationActivity;
import com.taltatra.rhhealth.activity.myself.RHConsultationHistoryActivity;
import com.taltatra.rhhealth.activity.personalinformation.RHMyInformationActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.request.sns.integral.IntegralApi;
import com.taltatra.rhhealth.util.AsyncImageLoader;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.RoundImageView;

public class MyFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * This is cast in onCreate, so the fragment assumes its host is RHMainActivity1.
	 */
	RHMainActivity1 activity;

	private RHTopbar topbar;

	private LinearLayout infoLayout;
	private RoundImageView avatarView;
	private LinearLayout nickLayout;
	private TextView nickText;
	TextView integralText;

	private LinearLayout consultHistoryLayout;
	private LinearLayout snsLayout;
	private LinearLayout appointmentLayout;
	private LinearLayout orderLayout;
	private LinearLayout devicesLayout;

	/**
	 * Set in onCreateView before bindViews runs, because bindViews reads user info through it.
	 */
	private LoginUserManager userManager;

	@Override
	protected void findViews() {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The whole view is bound again whatever the request or result code, so the avatar and
		// nick are read again from LoginUserManager. This also sends another points request.
		bindViews(rootView);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onClick(View v) {

		Intent intent;

		switch (v.getId()) {

		case R.id.my_info_layout:
			// 个人资料
			intent = new Intent(activity, RHMyInformationActivity.class);
			// Started for a result under MyApplication.MY_COMPLETE, so coming back calls
			// onActivityResult and binds the views again.
			startActivityForResult(intent, MyApplication.MY_COMPLETE);
			break;

		case R.id.my_consult_history_layout:
			// 咨询历史
			intent = new Intent();
			intent.setClass(activity, RHConsultationHistoryActivity.class);
			startActivity(intent);
			break;

		case R.id.my_sns_layout:
			// SNS
			intent = new Intent();
			intent.setClass(activity, SNSMyActivity.class);
			startActivity(intent);
			break;

		case R.id.my_appointment_layout:
			// 预约挂号
			intent = new Intent();
			intent.setClass(activity, RHAppointmentRegistrationActivity.class);
			startActivity(intent);
			break;

		case R.id.my_order_layout:
			// 已购订单
			intent = new Intent(activity, RHWebViewActivity.class);
			intent.putExtra("message_h5_inner",
					"http://shop.example/order-manage.html");
			startActivity(intent);
			break;

		case R.id.my_devices_layout:
			// 我的设备
			RenhActivityManager.launch(activity,
					ActivityType.goto_Devices, "");
			break;
		}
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

		rootView = inflater.inflate(R.layout.myself, container, false);

		userManager = LoginUserManager.getInstance();

		topbar = (RHTopbar) rootView.findViewById(R.id.my_topbar);

		topbar.setLeftView(false);
		topbar.setTitle("\u6211\u7684");
		ImageView image = new ImageView(activity);
		image.setImageResource(R.drawable.title_right_set);
		topbar.setRightListener(image, new SettingClickListener(this));

		// bindViews needs rootView and userManager, which are both set above.
		bindViews(rootView);

		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		// Runs on every resume, in addition to the request bindViews makes when the view is built.
		IntegralApi.getIntegral(activity, new PointsLoadCallback(
				this));
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * Calling this again finds the same views and overwrites their listeners and text. Each call
	 * also sends one points request.
	 */
	private void bindViews(View view) {

		infoLayout = (LinearLayout) view.findViewById(R.id.my_info_layout);
		infoLayout.setOnClickListener(this);
		avatarView = (RoundImageView) view.findViewById(R.id.my_avatar_img);
		nickLayout = (LinearLayout) view.findViewById(R.id.my_nick_layout);
		nickText = (TextView) view.findViewById(R.id.my_nick_txt);
		integralText = (TextView) view.findViewById(R.id.my_integral_txt);

		IntegralApi.getIntegral(activity,
				new PointsRefreshCallback(this));

		consultHistoryLayout = (LinearLayout) view
				.findViewById(R.id.my_consult_history_layout);
		snsLayout = (LinearLayout) view.findViewById(R.id.my_sns_layout);
		appointmentLayout = (LinearLayout) view
				.findViewById(R.id.my_appointment_layout);
		orderLayout = (LinearLayout) view.findViewById(R.id.my_order_layout);
		devicesLayout = (LinearLayout) view.findViewById(R.id.my_devices_layout);

		consultHistoryLayout.setOnClickListener(this);
		snsLayout.setOnClickListener(this);
		appointmentLayout.setOnClickListener(this);
		orderLayout.setOnClickListener(this);
		devicesLayout.setOnClickListener(this);

		// The nick row is shown even when no user info is loaded, and then the nick text keeps its
		// layout default.
		nickLayout.setVisibility(View.VISIBLE);

		// With no user info, the avatar and nick are left as they are.
		if (userManager.getUserInfo() != null) {

			// A null icon URL skips the load and leaves the current avatar image.
			if (userManager.getUserInfo().getUserIconUrl() != null) {
				AsyncImageLoader.loadDrawable(avatarView, userManager
						.getUserInfo().getUserIconUrl(), false);
			}

			if (userManager.getUserInfo().getNick() != null) {
				// A nick shorter than 6 characters after trimming is shown as it is. A nick of 6
				// or more also fixes the view width at 6 ems; for example, a 10-character nick is
				// shown 6 ems wide, with the text set untrimmed.
				if (userManager.getUserInfo().getNick().toString().trim()
						.length() < 6) {
					nickText.setText(userManager.getUserInfo().getNick()
							.toString());
				} else {
					nickText.setEms(6);
					nickText.setText(userManager.getUserInfo().getNick()
							.toString());
				}
			}

		}

	}

}
