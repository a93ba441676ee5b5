/*
 * Applies a successful "turn off new-message notifications" reply. On code 0 it records the off
 * state in app preferences, in the chat preference store, in the chat options and in the user
 * manager, then hides the notification sub-option rows and swaps the switch image to its off
 * state. A failed request shows a data-error toast, while a reply with a nonzero code changes
 * nothing and shows no message. It mirrors MessageWarnOnCallback with each value inverted.
 */
package com.taltatra.rhhealth.activity.setting;

import android.view.View;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.util.SPUtil;
import com.taltatra.rhhealth.util.consultdetail.HXPreferenceUtils;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class MessageWarnOffCallback extends ResponseCallbackImpl<BaseResponse> {

    final RHMessageWarnActivity activity;

    MessageWarnOffCallback(RHMessageWarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        if (response.getCode() == 0) {
            SPUtil.saveIsAllowMessage(false);
            HXPreferenceUtils.getInstance().setSettingMsgNotification(false);
            activity.chatOptions.setNotificationEnable(false);
            // The shared options object is changed first and then handed back to the chat manager,
            // so the manager receives the disabled flag.
            EMChatManager.getInstance().setChatOptions(activity.chatOptions);
            activity.userManager.setReceiveMessage(false);
            activity.ll2.setVisibility(View.GONE);
            activity.ll3.setVisibility(View.GONE);
            activity.ll_inform_voice.setVisibility(View.GONE);
            activity.ll_inform_Shock.setVisibility(View.GONE);
            activity.img_receive_new_message_open.setVisibility(View.GONE);
            activity.img_receive_new_message_close.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailed(Throwable ex, int errorCode) {
        Toast.makeText(activity, R.string.dataexception, Toast.LENGTH_SHORT).show();
    }
}
