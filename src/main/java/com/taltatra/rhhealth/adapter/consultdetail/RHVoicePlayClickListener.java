package com.taltatra.rhhealth.adapter.consultdetail;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VoiceMessageBody;
import com.taltatra.rhhealth.activity.consultdetail.RHChatActivity;

import java.io.File;

/**
 * Plays a voice message when its bubble is tapped; a second tap, a tap on another voice
 * message, or leaving the chat stops it. Only one voice plays at a time.
 */
public class RHVoicePlayClickListener implements View.OnClickListener, MediaPlayer.OnCompletionListener {
	public static boolean isPlaying = false;
	public static RHVoicePlayClickListener currentPlayListener = null;

	private final EMMessage message;
	private final VoiceMessageBody voiceBody;
	private final TextView voiceView;
	private final RHChatActivity activity;
	private MediaPlayer mediaPlayer = null;

	RHVoicePlayClickListener(EMMessage message, TextView voiceView, RHChatActivity activity) {
		this.message = message;
		this.voiceBody = (VoiceMessageBody) message.getBody();
		this.voiceView = voiceView;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (isPlaying) {
			boolean same = message.getMsgId().equals(activity.playMsgId);
			currentPlayListener.stopPlayVoice();
			if (same) {
				return;
			}
		}
		playVoice(voiceBody.getLocalUrl());
	}

	private void playVoice(String filePath) {
		if (filePath == null || !new File(filePath).exists()) {
			return;
		}
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(filePath);
			mediaPlayer.prepare();
		} catch (Exception e) {
			e.printStackTrace();
			mediaPlayer.release();
			mediaPlayer = null;
			return;
		}
		mediaPlayer.setOnCompletionListener(this);
		isPlaying = true;
		currentPlayListener = this;
		activity.playMsgId = message.getMsgId();
		mediaPlayer.start();
		voiceView.setText(RHMessageAdapter.voiceText(voiceBody, true));
		// A received voice counts as read once it is played.
		if (message.direct == EMMessage.Direct.RECEIVE && !message.isAcked) {
			message.isAcked = true;
			try {
				EMChatManager.getInstance().ackMessageRead(message.getFrom(), message.getMsgId());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void stopPlayVoice() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		isPlaying = false;
		activity.playMsgId = null;
		voiceView.setText(RHMessageAdapter.voiceText(voiceBody, false));
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		stopPlayVoice();
	}
}
