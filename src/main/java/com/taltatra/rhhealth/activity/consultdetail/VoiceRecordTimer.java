/*
 * Caps a voice recording at 60 seconds. The press-to-speak touch handler starts it when recording
 * begins. If the finger is still down when time runs out, it resets the recording UI, releases the
 * wake lock, and stops and sends the clip the same way a normal release would. The one-second
 * ticks do nothing.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.taltatra.rhhealth.R;

/**
 * 
 * 录音计时器，到时自动结束录音并发送
 * 
 */
final class VoiceRecordTimer extends CountDownTimer {

    VoiceRecordTimer(final VoiceRecordTouchListener touchListener) {
        super(60000L, 1000L);
        this.touchListener = touchListener;
    }

    final VoiceRecordTouchListener touchListener;

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        // This reset mirrors the release path in the touch handler: the buttons are re-enabled,
        // the press state is cleared, and the hint and overlay are hidden.
        touchListener.activity.btn_camera.setEnabled(true);
        touchListener.activity.buttonSetModeKeyboard.setEnabled(true);
        touchListener.activity.buttonPressToSpeak.setPressed(false);
        touchListener.activity.tvPressToSpeak
                .setText(R.string.chat_record_voice_press_to_speak);
        touchListener.activity.recordingContainer
                .setVisibility(View.INVISIBLE);
        // The isHeld check guards release, which throws if the lock is not held.
        if (touchListener.activity.wakeLock.isHeld()) {
            touchListener.activity.wakeLock.release();
        }
        // stop recording and send voice file
        String tooShortText = touchListener.activity.getResources().getString(
                R.string.chat_record_voice_send_voice_too_short);
        String sendFailText = touchListener.activity.getResources().getString(
                R.string.chat_record_voice_send_voice_fail);
        String recordFailText = touchListener.activity
                .getResources()
                .getString(
                        R.string.chat_record_voice_send_voice_tp_take_voice_fail);
        try {
            // stopRecoding returns the recorded length. A positive length is sent as its decimal
            // text, -1011 selects the too-short toast, and any other value selects the
            // send-failure toast.
            int length = touchListener.activity.voiceRecorder.stopRecoding();
            if (length > 0) {
                String voiceFilePath = touchListener.activity.voiceRecorder
                        .getVoiceFilePath();
                touchListener.activity.voiceRecorder
                        .getVoiceFileName(touchListener.activity.toChatUsername);
                RHChatActivity.sendVoiceMessage(touchListener.activity, voiceFilePath,
                        Integer.toString(length));
            } else if (length == -1011) {
                Toast.makeText(
                        touchListener.activity.getApplicationContext(), tooShortText,
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(
                        touchListener.activity.getApplicationContext(), sendFailText,
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any failure while stopping or sending shows the could-not-record toast instead of
            // escaping the callback.
            e.printStackTrace();
            Toast.makeText(touchListener.activity, recordFailText,
                    Toast.LENGTH_SHORT).show();
        }

        // The field is cleared so the touch handler does not cancel a finished timer. A later
        // release then finds the recorder stopped and ends early.
        touchListener.activity.recordCountDown = null;
    }
}
