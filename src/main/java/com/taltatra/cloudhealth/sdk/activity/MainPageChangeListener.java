package com.taltatra.cloudhealth.sdk.activity;

import android.support.v4.view.ViewPager;

import com.taltatra.cloudhealth.sdk.controllerlyer.manager.RenhControllerManager;

/*package*/ final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    MainPageChangeListener(RenhMainActivity activity) {
        this.activity = activity;
    }

    final RenhMainActivity activity;

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }


    @Override
    public void onPageSelected(int i) {
        RenhControllerManager.getmMainActivityController().CursorTranslation(i, RenhControllerManager.getMainViewLiefCycle());
        activity.switchTabBtn(i);
    }


    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
