/*
 * Hides the soft keyboard whenever the message list is touched. It returns false, so the touch is
 * not consumed and the list still scrolls and handles taps.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸消息列表 点击以后键盘消失
 * 
 */
final class ChatTouchListener implements View.OnTouchListener {
    ChatTouchListener(final RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        activity.hideKeyboard();
        return false;
    }
}
