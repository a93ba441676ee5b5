package com.taltatra.cloudhealth.sdk.activity;

import android.support.v4.view.ViewPager;
import android.view.animation.TranslateAnimation;

public class RenhHealthHistoryActivity$MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
    final RenhHealthHistoryActivity activity;

    public RenhHealthHistoryActivity$MyOnPageChangeListener(RenhHealthHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int index) {
        // Same message as at startup, delayed 300 ms, the length of the cursor animation.
        activity.handler.sendEmptyMessageDelayed(index, 300);
        // Animates from the old tab's offset to the new one. currentIndex must be read here,
        // before it is overwritten below.
        TranslateAnimation animation = new TranslateAnimation(activity.currentIndex
                * activity.cursorWidth, index * activity.cursorWidth, 0, 0);// 平移动画
        activity.currentIndex = index;
        animation.setFillAfter(true);// true表示图片停在动画结束位置
        animation.setDuration(300);
        activity.cursor.startAnimation(animation);
    }

}
