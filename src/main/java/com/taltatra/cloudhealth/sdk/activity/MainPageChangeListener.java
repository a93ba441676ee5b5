/*
 * Keeps the main screen's tab cursor in step with the ViewPager: on page selection it moves the
 * cursor through the main activity controller, passing the main view lifecycle, and switches the
 * activity's tab button to the same position. Scroll callbacks are ignored.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.support.v4.view.ViewPager;

import com.taltatra.cloudhealth.sdk.controllerlyer.manager.RenhControllerManager;

/*package*/ final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    MainPageChangeListener(RenhMainActivity activity) {
        this.activity = activity;
    }

    final RenhMainActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        RenhControllerManager.getmMainActivityController().CursorTranslation(position, RenhControllerManager.getMainViewLiefCycle());
        activity.switchTabBtn(position);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
