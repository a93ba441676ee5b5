// Stand-in for the IM SDK's com.easemob.chat.EMChatOptions: the chat settings (invitations, notification sound/vibration, acks).
package com.easemob.chat;

public class EMChatOptions {
	boolean acceptInvitationAlways = true;
	boolean useRoster = false;
	boolean notifyBySoundAndVibrate = true;
	boolean noticeBySound = true;
	boolean noticedByVibrate = true;
	boolean useSpeaker = true;
	boolean requireAck = false;
	boolean requireDeliveryAck = false;
	boolean notificationEnable = true;
	OnNotificationClickListener onNotificationClickListener;
	OnMessageNotifyListener onMessageNotifyListener;

	public void setAcceptInvitationAlways(boolean value) {
		acceptInvitationAlways = value;
		EMGroupManager.getInstance().autoAcceptInvitation = value;
	}

	public void setUseRoster(boolean value) {
		useRoster = value;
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

	public void setUseSpeaker(boolean value) {
		useSpeaker = value;
	}

	public void setRequireAck(boolean value) {
		requireAck = value;
	}

	public void setRequireDeliveryAck(boolean value) {
		requireDeliveryAck = value;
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
