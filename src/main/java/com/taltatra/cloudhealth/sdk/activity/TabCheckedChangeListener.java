/*
 * Moves the health activity's pager to the page whose number matches the checked tab button, 0 to
 * 4, then calls tabTbSetClick. While the activity's initialized flag is set, as during
 * HealthMessageHandler's programmatic checks, the whole callback is skipped.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.widget.RadioGroup;

import com.taltatra.cloudhealth.sdk.R;

final class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    final RenhHealthActivity activity;

    TabCheckedChangeListener(RenhHealthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (!activity.initialized) {
            if (checkedId == R.id.rb_tab0) {
                activity.viewPager.setCurrentItem(0);
            } else if (checkedId == R.id.rb_tab1) {
                activity.viewPager.setCurrentItem(1);
            } else if (checkedId == R.id.rb_tab2) {
                activity.viewPager.setCurrentItem(2);
            } else if (checkedId == R.id.rb_tab3) {
                activity.viewPager.setCurrentItem(3);
            } else if (checkedId == R.id.rb_tab4) {
                activity.viewPager.setCurrentItem(4);
            }

            // Lies outside the if-else chain, so it runs for any id while not initialized,
            // including ids outside the five tabs.
            activity.tabTbSetClick();
        }
    }
}
