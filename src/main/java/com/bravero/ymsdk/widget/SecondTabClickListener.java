/*
 * Forwards a click on the title bar's second tab to its tab change listener as index 1; does
 * nothing when no listener is set.
 */
package com.bravero.ymsdk.widget;

import android.view.View;

final class SecondTabClickListener implements View.OnClickListener {
    final YmTitleBar titleBar;

    SecondTabClickListener(YmTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public final void onClick(View v) {
        if (titleBar.mOnTitleTabChangeListener != null) {
            titleBar.mOnTitleTabChangeListener.onTabChanged(1);
        }
    }
}
