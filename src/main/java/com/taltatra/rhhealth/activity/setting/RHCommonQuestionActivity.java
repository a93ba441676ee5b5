/*
 * Shows the common-questions menu, with three rows that each use this activity as their click
 * handler. onClick branches on the view id, but every case, including default, returns without
 * acting, so tapping a row has no visible effect. Injector.inject runs after setContentView and
 * before the rows get their listeners.
 */
package com.taltatra.rhhealth.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.util.RHTopbar;
import com.bravero.ymsdk.utility.inject.From;
import com.bravero.ymsdk.utility.inject.Injector;

/**
 * 常见问题
 *
 */
public class RHCommonQuestionActivity extends Activity implements View.OnClickListener {
	@From(R.id.topbar)
	private RHTopbar topbar;
	@From(R.id.ll_preemption_policy) 
	private LinearLayout ll_preemption_policy;
	@From(R.id.ll_apply_about) 
	private LinearLayout ll_apply_about;
	@From(R.id.ll_after_sales_service) 
	private LinearLayout ll_after_sales_service;
	private MyApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rhcommonquestionactivity);
		app = MyApplication.getInstance();
		app.addActivity(this);
		Injector.inject(this);
		topbar.setTitle("常见问题");
		// All three rows share one listener, so onClick must tell them apart by view id.
		ll_preemption_policy.setOnClickListener(this);
		ll_apply_about.setOnClickListener(this);
		ll_after_sales_service.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_preemption_policy://抢购政策
			break;
		case R.id.ll_apply_about://申请代购
			break;
		case R.id.ll_after_sales_service://售后服务
			break;

		default:
			break;
		}
	}
}
