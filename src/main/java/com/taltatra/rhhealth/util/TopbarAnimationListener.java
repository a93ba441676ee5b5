/*
 * Waits for an animation on the RHTopbar to end, then shows the new number in tvNumber and plays
 * scale_ten_to_one on it. This way the number changes between the two animations.
 */
package com.taltatra.rhhealth.util;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.taltatra.rhhealth.R;

/**
 * 播放动画结束之后设置数字
 */
final class TopbarAnimationListener implements Animation.AnimationListener {
	final int number;
	final RHTopbar topbar;

	TopbarAnimationListener(RHTopbar topbar, int number) {
		this.topbar = topbar;
		this.number = number;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Converted to a string first, since setText with a bare int would look up a resource id.
		topbar.tvNumber.setText(number + "");
		topbar.tvNumber.startAnimation(AnimationUtils.loadAnimation(topbar.mContext,
				R.anim.scale_ten_to_one));
	}
}
