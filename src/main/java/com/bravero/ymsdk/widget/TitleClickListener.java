/*
 * Forwards a click to the title bar's title click listener, passing the title bar itself as the
 * view; does nothing when none is set.
 */
package com.bravero.ymsdk.widget;

import android.view.View;

final class TitleClickListener implements View.OnClickListener {
    final YmTitleBar titleBar;

    TitleClickListener(YmTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public final void onClick(View v) {
        if (titleBar.mTitleClickListener != null) {
            titleBar.mTitleClickListener.onClick(titleBar);
        }
    }
}
