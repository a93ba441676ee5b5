/*
 * Relays clicks to the title bar's right button listener, passing the stored right button as the
 * view; does nothing without a listener.
 */
package com.bravero.ymsdk.widget;

import android.view.View;

final class RightButtonClickListener implements View.OnClickListener {
    final YmTitleBar titleBar;

    RightButtonClickListener(YmTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public final void onClick(View v) {
        if (titleBar.mRightBtnClickListener != null) {
            titleBar.mRightBtnClickListener.onClick(titleBar.mRightBtn);
        }
    }
}
