/*
 * Supplies the question pager with one page per QuestionEnum constant, each a QAFragment given its
 * position and the hosting activity.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.taltatra.cloudhealth.sdk.bean.QuestionEnum;
import com.taltatra.cloudhealth.sdk.ui.fragment.QAFragment;

final class QAPagerAdapter extends FragmentPagerAdapter {

    final QAUI activity;

    public QAPagerAdapter(QAUI activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    public final int getCount() {
        return QuestionEnum.values().length;
    }

    public final Fragment getItem(int position) {
        // This is called only when the fragment manager has no page for this position yet, so a
        // fragment is not rebuilt on every swipe.
        return new QAFragment(position, activity);
    }
}
