/*
 * On page selection it shows the QuestionEnum text at the same index, the question number counted
 * from one, and headText only on the first page. The position must stay below the number of
 * QuestionEnum values, or the array lookup throws.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import com.taltatra.cloudhealth.sdk.bean.QuestionEnum;

/*package*/ final class QuestionPageChangeListener implements ViewPager.OnPageChangeListener {
    QuestionPageChangeListener(QAUI owner) {
        this.owner = owner;
    }

    final QAUI owner;

    public void onPageScrollStateChanged(int state) {
        // Do nothing
    }

    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        // Do nothing
    }

    public void onPageSelected(int position) {
        QuestionEnum[] qasEnum = QuestionEnum.values();
        owner.questionText.setText(qasEnum[position].getContent());
        // Position 0 shows as 1, position 4 as 5.
        owner.questionNumText.setText((position + 1) + "");
        if (position == 0) {
            owner.headText.setVisibility(RelativeLayout.VISIBLE);
        } else {
            owner.headText.setVisibility(RelativeLayout.GONE);
        }
    }
}
