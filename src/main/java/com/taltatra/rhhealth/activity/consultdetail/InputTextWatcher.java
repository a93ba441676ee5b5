/*
 * Swaps the camera button for the send button as the user types. The send button shows only while
 * the input holds something other than whitespace.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入框有文字时显示发送按钮，否则显示拍照按钮
 * 
 */
final class InputTextWatcher implements TextWatcher {
    InputTextWatcher(final RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count,
            int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Trimming first makes input of only spaces count as empty, so "   " keeps the camera
        // button and hides send. The before and after hooks stay empty because only this change is
        // acted on.
        if (!TextUtils.isEmpty(text.toString().trim())) {
            activity.btn_camera.setVisibility(View.GONE);
            activity.buttonSend.setVisibility(View.VISIBLE);
        } else {
            activity.btn_camera.setVisibility(View.VISIBLE);
            activity.buttonSend.setVisibility(View.GONE);
        }
    }
}
