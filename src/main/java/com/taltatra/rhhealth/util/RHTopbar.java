/*
 * A custom title bar that inflates R.layout.rh_topbar into itself and then offers setters that
 * show or hide its parts: the title, search field, centre image, left back area, left cancel text
 * and right action area. The two-argument constructor is the XML path: it inflates the layout,
 * binds the child views in initView, and only then reads the title attribute, so setTitle runs on
 * bound views. The one-argument constructor only stores the context, so no child field is bound on
 * that path. Both constructors cast the context to Activity, which the back area finishes when
 * clicked.
 */
package com.taltatra.rhhealth.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranenix.healthuser.R;

/**
 * 自定义topbar
 */
public class RHTopbar extends LinearLayout implements View.OnClickListener {
	private String etStr;

	/**
	 * Held as an Activity so a click on the back area can finish it; the constructors' cast throws
	 * ClassCastException for any other kind of Context.
	 */
	Activity mContext;
	/**
	 * Looked up on the first showSelectedNumber call; whether it is still null is what tells that
	 * method to show the number directly or to animate it.
	 */
	TextView tvNumber;
	private RelativeLayout topbar_rl;
	private LinearLayout ll_topbar_left;
	private TextView tv_titel;
	private TextView tv_right;
	private FrameLayout fl_msg;
	private ImageView img_msg;
	private ImageView topbar_home_title;
	private ImageView img_not_read;
	private EditText et_search;
	private TextView btn_cancel;
	private LinearLayout topbar_right_ll;
	private LinearLayout topbar_ll;
	private ImageView topbar_right_btn;
	private int idTag;

	public RHTopbar(Context context) {
		super(context);
		// Only the context is stored here; the layout is not inflated and initView is not called,
		// so every view field stays null on this path.
		this.mContext = (Activity) context;
	}

	/***
	 * 初始化TopBar
	 * 
	 * @param context
	 * @param attrs
	 */
	public RHTopbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = (Activity) context;
		LayoutInflater inflater = LayoutInflater.from(context);
		// attachToRoot is true, so the inflated children become children of this LinearLayout and
		// the findViewById calls in initView can find them.
		inflater.inflate(R.layout.rh_topbar, this, true);
		initView();

		/**
		 * init by xml layout file
		 */
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.taltatra);
		// The title comes from attribute index 6 of the taltatra styleable; if it is absent, the text
		// is null and the title stays empty.
		CharSequence title = a.getText(6);
		setTitle(title);

		// The TypedArray is recycled once the title has been read and must not be used after this.
		a.recycle();
	}

	/**
	 * Binds each child view field by id and registers this class as click listener on the message
	 * frame, the back area and the right text; it needs the layout already inflated, otherwise the
	 * lookups return null and the listener calls throw.
	 */
	private void initView() {
		topbar_rl = (RelativeLayout) findViewById(R.id.topbar_rl);
		btn_cancel = (TextView) findViewById(R.id.btn_cancel);
		fl_msg = (FrameLayout) findViewById(R.id.fl_msg);
		img_msg = (ImageView) findViewById(R.id.img_msg);
		img_not_read = (ImageView) findViewById(R.id.img_not_read);
		ll_topbar_left = (LinearLayout) findViewById(R.id.ll_topbar_left);
		tv_titel = (TextView) findViewById(R.id.tv_titel);
		topbar_home_title = (ImageView) findViewById(R.id.topbar_home_title);
		tv_right = (TextView) findViewById(R.id.tv_right);
		topbar_ll = (LinearLayout) findViewById(R.id.topbar_ll);
		et_search = (EditText) findViewById(R.id.et_search);
		topbar_right_ll = (LinearLayout) findViewById(R.id.topbar_ll);

		fl_msg.setOnClickListener(this);
		ll_topbar_left.setOnClickListener(this);
		tv_right.setOnClickListener(this);
	}

	/**
	 * Any positive count shows the unread badge; zero or a negative count hides it with INVISIBLE,
	 * so it keeps its space in the layout.
	 */
	public void checkUnReadCount(int count) {
		if (count > 0) {
			img_not_read.setVisibility(View.VISIBLE);
		} else {
			img_not_read.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Moves input focus to the search field as a side effect, so merely fetching it focuses it.
	 */
	public EditText getEditText() {
		et_search.requestFocus();
		return et_search;
	}

	public TextView getRightTextView() {
		return tv_right;
	}

	public void hiddenRightLieanLayout(Boolean hidden) {
		if (hidden) {
			topbar_ll.setVisibility(View.VISIBLE);
		} else {
			topbar_ll.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the back area has a case; clicks on the message frame and the right text also
		// arrive here but match no case, unless setSubmitListener has replaced the right text's
		// listener.
		switch (v.getId()) {
		case R.id.ll_topbar_left:
			mContext.finish();
			break;
		}
	}

	/**
	 * true swaps the title for the editable search field and false swaps back; both use GONE, so
	 * the hidden view gives up its space.
	 */
	public void replaceTitle(boolean isTag) {// 可编辑
		if (isTag) {
			tv_titel.setVisibility(View.GONE);
			et_search.setVisibility(View.VISIBLE);
		} else {
			tv_titel.setVisibility(View.VISIBLE);
			et_search.setVisibility(View.GONE);
		}
	}

	public void setBgColor(int color) {
		// Colours the inner RelativeLayout, not this LinearLayout itself.
		topbar_rl.setBackgroundColor(color);
	}

	/**
	 * 
	 * @param isVisible
	 *            true 显示中间图标，隐藏标题TextView，false 则相反
	 */
	public void setCenterImagView(boolean isVisible) {
		if (isVisible) {
			tv_titel.setVisibility(View.GONE);
			topbar_home_title.setVisibility(View.VISIBLE);
		} else {
			tv_titel.setVisibility(View.VISIBLE);
			topbar_home_title.setVisibility(View.GONE);
		}

	}

	// 显示左边取消 控件
	public void setLeftTextView(boolean isVisible) {
		// Hiding uses INVISIBLE rather than GONE, so the cancel text keeps its width while not
		// shown.
		if (isVisible) {
			btn_cancel.setVisibility(View.VISIBLE);
		} else {
			btn_cancel.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Replaces the back area with the cancel text: the back area goes GONE, the text is set, and
	 * setSubmitListener then makes btn_cancel visible and wires the callback.
	 */
	public void setLeftTvSubmitListen(String text, OnSubmitListener l) {
		setLeftView(false);
		this.btn_cancel.setText(text);
		setSubmitListener(btn_cancel, l);
	}

	// 显示左边返回按钮
	public void setLeftView(boolean isVisible) {
		if (isVisible) {
			ll_topbar_left.setVisibility(View.VISIBLE);
		} else {
			ll_topbar_left.setVisibility(View.GONE);
		}

	}

	/**
	 * Each call appends v to topbar_ll, so two calls leave both views there; passing a view that
	 * already has a parent makes addView throw IllegalStateException.
	 */
	public void setRightListener(View v, final OnSubmitListener l) {
		topbar_ll.addView(v);
		topbar_ll.setVisibility(View.VISIBLE);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				l.TbSubmit();
			}
		});
	}

	/***
	 * setRightTitle
	 * 
	 * @param isVisible
	 */
	// 显示右边完成 控件
	public void setRightTextView(boolean isVisible) {
		if (isVisible) {
			tv_right.setVisibility(View.VISIBLE);
		} else {
			tv_right.setVisibility(View.INVISIBLE);
		}
	}

	// 显示右边完成字体 事件
	public void setSubmitListen(String title, OnSubmitListener l) {
		// Going through setSubmitListener also forces tv_right visible, overriding an earlier
		// setRightTextView(false).
		tv_right.setText(title);
		setSubmitListener(tv_right, l);

	}

	public void setSubmitListener(View v, final OnSubmitListener l) {
		// Makes v visible and replaces any click listener it had, including the one initView set;
		// l is not checked, so a null listener only fails at click time.
		v.setVisibility(View.VISIBLE);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				l.TbSubmit();
			}
		});
	}

	/**
	 * setTitle
	 * 
	 * @param title
	 */
	public void setTitle(CharSequence title) {
		tv_titel.setText(title);
	}

	/**
	 * 显示选中的数量
	 * 
	 * @param number
	 */
	public void showSelectedNumber(final int number) {
		// Negative numbers are ignored and the number already shown stays.
		if (number < 0)
			return;

		try {
			// First call: find the counter view, set the number and fade it in through
			// Tools.setVisible, with no scale animation.
			if (tvNumber == null) {
				tvNumber = (TextView) findViewById(R.id.tv_selected);
				tvNumber.setText(String.valueOf(number));
				Tools.setVisible(tvNumber);
			} else {
				// Later calls play the scale-in animation and write the new number only in
				// onAnimationEnd, so the old value stays until it ends; e.g. showing 3 and then 4
				// displays 3 during the animation and 4 after it.
				Animation animation = AnimationUtils.loadAnimation(mContext,
						R.anim.topbar_number_scale_in);
				animation
						.setAnimationListener(new android.view.animation.Animation.AnimationListener() {

							@Override
							public void onAnimationStart(Animation animation) {
							}

							@Override
							public void onAnimationRepeat(Animation animation) {
							}

							@Override
							public void onAnimationEnd(Animation animation) {
								tvNumber.setText(String.valueOf(number));
							}
						});
				tvNumber.startAnimation(animation);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * One callback type shared by the left cancel text, the right text and any custom right view.
	 */
	public interface OnSubmitListener {
		public void TbSubmit();
	}
}
