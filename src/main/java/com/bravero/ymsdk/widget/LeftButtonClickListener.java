/*
 * Relays clicks to the title bar's left button listener, passing the stored left button as the
 * view; does nothing without a listener.
 */
package com.bravero.ymsdk.widget;

import android.view.View;

final class LeftButtonClickListener implements View.OnClickListener {
    final YmTitleBar titleBar;

    LeftButtonClickListener(YmTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public final void onClick(View v) {
        if (titleBar.mLeftBtnClickListener != null) {
            titleBar.mLeftBtnClickListener.onClick(titleBar.mLeftBtn);
        }
    }
}
