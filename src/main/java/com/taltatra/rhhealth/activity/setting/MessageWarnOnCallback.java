/*
 * Applies a successful "turn on new-message notifications" reply. On code 0 it records the on
 * state in app preferences, in the chat preference store, in the chat options and in the user
 * manager, then shows the notification sub-option rows and swaps the switch image to its on state.
 * A failed request shows a data-error toast, while a reply with a nonzero code changes nothing and
 * shows no message. It mirrors MessageWarnOffCallback with each value inverted.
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

final class MessageWarnOnCallback extends ResponseCallbackImpl<BaseResponse> {

    final RHMessageWarnActivity activity;

    MessageWarnOnCallback(RHMessageWarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        if (response.getCode() == 0) {
            SPUtil.saveIsAllowMessage(true);
            HXPreferenceUtils.getInstance().setSettingMsgNotification(true);
            activity.chatOptions.setNotificationEnable(true);
            // The options object is updated before being passed back, so the chat manager gets the
            // enabled flag.
            EMChatManager.getInstance().setChatOptions(activity.chatOptions);
            activity.userManager.setReceiveMessage(true);
            activity.ll2.setVisibility(View.VISIBLE);
            activity.ll3.setVisibility(View.VISIBLE);
            activity.ll_inform_voice.setVisibility(View.VISIBLE);
            activity.ll_inform_Shock.setVisibility(View.VISIBLE);
            activity.img_receive_new_message_open.setVisibility(View.VISIBLE);
            activity.img_receive_new_message_close.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailed(Throwable ex, int errorCode) {
        Toast.makeText(activity, R.string.dataexception, Toast.LENGTH_SHORT).show();
    }
}
