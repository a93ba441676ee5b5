/*
 * Compound layout that inflates a reload panel with a failure image, a progress bar and a message
 * text, and shows or hides itself as a whole. Both constructors store the context before calling
 * initView, which needs it to inflate the layout into this view. Callers switch state through
 * setReload, which makes the panel visible, and setLoad, which removes it from layout entirely.
 */
package com.taltatra.cloudhealth.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;

public class ReloadView extends LinearLayout implements View.OnClickListener {

	public ImageView mFailImg;
	public Context mContext;
	public TextView mText;
	private LinearLayout mLinearLayout;
	private ProgressBar mProgressBar;
	public ReloadView(Context context) {
		super(context);
		mContext = context;
		initView();
	}

	public ReloadView(Context context,AttributeSet attrs) {
		super(context,attrs);
		mContext = context;
		initView();
	}
	public void initView() {
		View vi = LayoutInflater.from(mContext).inflate(R.layout.renh_center_common_reload, this);
		mFailImg = (ImageView) vi.findViewById(R.id.renh_center_common_loadview_reload);
		mLinearLayout=(LinearLayout) vi.findViewById(R.id.aalinearLayout);
		mProgressBar=(ProgressBar) vi.findViewById(R.id.renh_center_common_loadview_progressbar);
		mText=(TextView) vi.findViewById(R.id.renh_center_common_loadview_msg);
		// Touch events on the inner layout go to a separate listener that receives this view; the
		// onClick below does nothing.
		mLinearLayout.setOnTouchListener(new ReloadViewTouchListener(this));
	} 

	@Override
	public void onClick(View v) {

	}

	public void setReload(){
		this.setVisibility(View.VISIBLE);
	}
	public void setLoad(){
		this.setVisibility(View.GONE);
	}

	public void setFailTxt(String str){
		mText.setText(str);
	}
}
