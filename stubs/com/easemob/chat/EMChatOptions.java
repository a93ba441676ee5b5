// Stand-in for the IM SDK's com.easemob.chat.EMChatOptions: the chat settings (invitations, notification sound/vibration;
// roster, speaker and acks are taken and ignored).
package com.easemob.chat;

public class EMChatOptions {
	boolean notifyBySoundAndVibrate = true;
	boolean noticeBySound = true;
	boolean noticedByVibrate = true;
	boolean notificationEnable = true;
	OnNotificationClickListener onNotificationClickListener;
	OnMessageNotifyListener onMessageNotifyListener;

	public void setAcceptInvitationAlways(boolean value) {
		EMGroupManager.getInstance().autoAcceptInvitation = value;
	}

	/** No roster here: contacts are not used. */
	public void setUseRoster(boolean value) {
	}

	public void setNotifyBySoundAndVibrate(boolean value) {
		notifyBySoundAndVibrate = value;
	}

	public void setNoticeBySound(boolean value) {
		noticeBySound = value;
	}

	public void setNoticedByVibrate(boolean value) {
		noticedByVibrate = value;
	}

	/** No voice calls here: no speaker to choose. */
	public void setUseSpeaker(boolean value) {
	}

	/** No read or delivery acks here. */
	public void setRequireAck(boolean value) {
	}

	public void setRequireDeliveryAck(boolean value) {
	}

	public void setNotificationEnable(boolean value) {
		notificationEnable = value;
	}

	public void setOnNotificationClickListener(OnNotificationClickListener listener) {
		onNotificationClickListener = listener;
	}

	public void setNotifyText(OnMessageNotifyListener listener) {
		onMessageNotifyListener = listener;
	}
}
