/*
 * Forwards a click on the title bar's first tab to its tab change listener as index 0; does
 * nothing when no listener is set.
 */
package com.bravero.ymsdk.widget;

import android.view.View;

final class FirstTabClickListener implements View.OnClickListener {
    final YmTitleBar titleBar;

    FirstTabClickListener(YmTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public final void onClick(View v) {
        if (titleBar.mOnTitleTabChangeListener != null) {
            titleBar.mOnTitleTabChangeListener.onTabChanged(0);
        }
    }
}
