/*
 * Shows a doctor's profile for the userID extra. onCreate inflates the profile header into the
 * content frame, binds its views, wires the back and dial listeners and requests the details.
 * showDoctorDetails fills those views from a detail bean. It collapses the specialties and brief
 * texts to four lines when they are longer, keeping their full line counts in talentsLineCount and
 * briefLineCount, and shows the expand rows. docDetPay opens the order screen.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.model.plusbeans.requestbean.doctordetails.RHDoctorDetailBean;
import com.taltatra.rhhealth.request.plusabout.RHDoctorDetailsApi;
import com.taltatra.rhhealth.util.AsyncImageLoader;

public class RHDoctorDetailsActivity extends BaseActivity {
	private MyApplication application;
	private long userId;
	private FrameLayout contentFrame;
	ImageView avatarView;
	TextView nameView;
	TextView titleView;
	TextView departmentView;
	TextView orgView;
	TextView moreLabel;
	TextView talentsView;
	TextView briefView;
	LinearLayout talentsExpandLayout;
	LinearLayout briefExpandLayout;
	ImageView talentsArrowView;
	ImageView briefArrowView;
	int talentsLineCount;
	int briefLineCount;
	TextView servicePhoneView;
	private Button submitButton;
	private LinearLayout consultLayout;
	String clientPhone;
	boolean loaded=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rh_docdetails_activity);
		application=MyApplication.getInstance();
		application.addActivity(this);
		// When the extra is missing, userId is 0, and that value goes unchanged into the details
		// request.
		userId=getIntent().getLongExtra("userID", 0);
		contentFrame = (FrameLayout) findViewById(R.id.rh_docdetails_content_frame);
		// Clearing first ensures the frame holds exactly one inflated header.
		contentFrame.removeAllViews();
		View view = LayoutInflater.from(this).inflate(R.layout.rh_plusdoctordetailsheader, null);
		contentFrame.addView(view);
		consultLayout = (LinearLayout) findViewById(R.id.rh_doctor_details_back);
		// These views belong to the inflated header, so they are found through contentFrame;
		// servicePhoneView and submitButton come from the activity layout.
		avatarView = (ImageView) contentFrame.findViewById(R.id.rh_docdetails_avator);
		nameView = (TextView) contentFrame.findViewById(R.id.rh_docdetails_name);
		titleView= (TextView) contentFrame.findViewById(R.id.rh_docdetails_title);
		departmentView= (TextView) contentFrame.findViewById(R.id.rh_docdetails_department);
		orgView= (TextView) contentFrame.findViewById(R.id.rh_docdetails_org);
		moreLabel = (TextView) contentFrame.findViewById(R.id.rh_docdetails_more);
		talentsView = (TextView) contentFrame.findViewById(R.id.rh_docdetails_talents_info);
		briefView = (TextView) contentFrame.findViewById(R.id.rh_docdetails_brief_info);
		briefExpandLayout = (LinearLayout) contentFrame.findViewById(R.id.rh_docdetails_brief_title);
		briefArrowView = (ImageView) contentFrame.findViewById(R.id.rh_docdetails_brief_arrow);
		talentsArrowView = (ImageView) contentFrame.findViewById(R.id.rh_docdetails_talents_arrow);
		talentsExpandLayout = (LinearLayout) contentFrame.findViewById(R.id.rh_docdetails_talents_title);
		servicePhoneView = (TextView) findViewById(R.id.rh_docdetails_consult);
		submitButton = (Button) findViewById(R.id.rh_docdetails_auth);
		consultLayout.setOnClickListener(new DoctorDetailsBackListener(this));
		submitButton.setOnClickListener(new DoctorDetailsDialListener(this));
		//网络请求Api调用
		RHDoctorDetailsApi.DoctorDetails(this,userId,new DoctorDetailResponseCallback(this));
	}

	/** 显示医生详情 */
	void showDoctorDetails(RHDoctorDetailBean bean) {
		// The avatar is loaded asynchronously only when a URL is present; otherwise the image view
		// keeps its layout content.
		String userIconUrl = bean.getExpertVo().getUserIconUrl();
		if (userIconUrl != null) {
			AsyncImageLoader.loadDrawable(avatarView, userIconUrl, false);
		}
		nameView.setText(bean.getExpertVo().getName());
		titleView.setText(bean.getExpertVo().getTitle());
		// Colours here are opaque ARGB values written as signed ints; -6710887 is 0xFF999999.
		titleView.setTextColor(-6710887);
		if (bean.getExpertVo().getDepartmentVo() != null) {
			departmentView.setText(bean.getExpertVo().getDepartmentVo().getName());
		}
		talentsView.setText(bean.getExpertVo().getTalents().trim());
		orgView.setText(bean.getExpertVo().getOrgVo().getName());
		moreLabel.setText(R.string.doctor_details_more);
		moreLabel.setTextColor(-8854092);
		// The count comes from the view's current text layout. A count of 4 or fewer leaves the
		// text uncollapsed and its expand row untouched.
		talentsLineCount = talentsView.getLineCount();
		// 超过4行时折叠并显示展开按钮
		if (talentsLineCount > 4) {
			// Four lines with an end ellipsis show the start of the text. The count saved above
			// keeps the full length for toggling back.
			talentsView.setLines(4);
			talentsView.setEllipsize(TextUtils.TruncateAt.END);
			talentsExpandLayout.setVisibility(View.VISIBLE);
			talentsExpandLayout.setOnClickListener(new DoctorDetailsIntroToggleListener(this));
		}
		briefView.setText(bean.getExpertVo().getBrief().trim());
		briefLineCount = briefView.getLineCount();
		if (briefLineCount > 4) {
			briefView.setLines(4);
			briefView.setEllipsize(TextUtils.TruncateAt.END);
			briefExpandLayout.setVisibility(View.VISIBLE);
			briefExpandLayout.setOnClickListener(new DoctorDetailsSummaryToggleListener(this));
		}
		String clientServicePhone = bean.getClientServicePhone();
		// A null or empty phone number falls back to the fixed number below.
		if (!ch.boye.httpclientandroidlib.util.TextUtils.isEmpty(clientServicePhone) && clientServicePhone != null) {
			servicePhoneView.setText(clientServicePhone);
		} else {
			servicePhoneView.setText("4000000000");
		}
	}
	
	/** 预约/支付 */
	public void docDetPay(View view) {
		// No plusId extra is added, so the order screen reads its -1 default.
		startActivity(new Intent(RHDoctorDetailsActivity.this, RHAppointmentOrderActivity.class));
	}
}
