/*
 * Drives press-to-speak voice messages for the chat screen. Pressing starts recording, takes a
 * wake lock, disables the camera and keyboard-mode buttons, and starts a 60-second cap timer.
 * Moving the finger above the button switches the hint to release-to-cancel. Releasing either
 * discards the clip, if the finger is above the button, or stops and sends it. Any other action,
 * such as a cancel, undoes all of this. The listener and its timer share the screen's recorder,
 * wake lock and recordCountDown field, so whichever finishes first tidies up and the other finds
 * the work already done.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.adapter.consultdetail.RHVoicePlayClickListener;
import com.taltatra.rhhealth.util.consultdetail.CommonUtils;
import com.bravero.ymsdk.utility.YmLog;

/**
 * 消息内容区 按住说话 处理
 * 
 */
final class VoiceRecordTouchListener implements View.OnTouchListener {
    VoiceRecordTouchListener(RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // This stays false on unhandled paths. The returned value decides whether the view keeps
        // receiving this gesture's later events.
        boolean flag = false;
        switch (event.getAction()) {
        // Default is listed first but still only catches actions other than down, move and up,
        // such as a cancel when a parent takes the gesture. It discards the clip, resets
        // everything and returns false.
        default:
            YmLog.e("RHChatActivity", "default");

            activity.recordingContainer.setVisibility(View.INVISIBLE);
            activity.tvPressToSpeak.setText(activity
                    .getString(R.string.chat_record_voice_press_to_speak));
            activity.btn_camera.setEnabled(true);
            activity.buttonSetModeKeyboard.setEnabled(true);
            v.setPressed(false);
            if (activity.wakeLock.isHeld()) {
                activity.wakeLock.release();
            }
            if (activity.voiceRecorder != null) {
                activity.voiceRecorder.discardRecording();
            }
            if (activity.recordCountDown != null) {
                activity.recordCountDown.cancel();
                activity.recordCountDown = null;
            }
            break;
        case MotionEvent.ACTION_DOWN:
            // Without external storage nothing is started, and returning false sends the rest of
            // the gesture elsewhere.
            if (!CommonUtils.isExitsSdcard()) {
                String noSdcardText = activity
                        .getResources()
                        .getString(
                                R.string.chat_record_voice_send_voice_need_sdcard_support);
                Toast.makeText(activity, noSdcardText, Toast.LENGTH_SHORT).show();
                return false;
            }

            try {
                v.setPressed(true);
                activity.btn_camera.setEnabled(false);
                activity.buttonSetModeKeyboard.setEnabled(false);
                activity.tvPressToSpeak
                        .setText(R.string.chat_record_voice_move_up_to_cancel);
                // Keeps the device awake while recording; every exit path below releases the lock
                // again.
                activity.wakeLock.acquire();
                // Any voice clip that is still playing is stopped before recording starts.
                if (RHVoicePlayClickListener.isPlaying) {
                    RHVoicePlayClickListener.currentPlayListener
                            .stopPlayVoice();
                }
                activity.recordingContainer.setVisibility(View.VISIBLE);
                activity.recordingHint
                        .setText(activity
                                .getString(R.string.chat_record_voice_move_up_to_cancel_hint));
                activity.recordingHint.setBackgroundColor(Color.TRANSPARENT);
                activity.voiceRecorder.startRecording(null,
                        activity.toChatUsername, activity.getApplicationContext());
                // The cap timer gets this listener so that its finish can reach the same screen
                // and recorder.
                activity.recordCountDown = new VoiceRecordTimer(this);
                activity.recordCountDown.start();
                // Returning true here makes the system deliver this gesture's move and up events
                // to this listener.
                flag = true;
            } catch (Exception e) {
                // Any failure while starting rolls back each step taken so far and shows the
                // recording-failed toast. It then returns false, so the gesture ends here.
                e.printStackTrace();
                v.setPressed(false);
                if (activity.wakeLock.isHeld())
                    activity.wakeLock.release();
                if (activity.voiceRecorder != null)
                    activity.voiceRecorder.discardRecording();
                activity.recordingContainer.setVisibility(View.INVISIBLE);
                if (activity.recordCountDown != null) {
                    activity.recordCountDown.cancel();
                    activity.recordCountDown = null;
                }
                Toast.makeText(activity, R.string.recoding_fail,
                        Toast.LENGTH_SHORT).show();
                return false;
            }
            break;
        case MotionEvent.ACTION_MOVE:
            // Y is relative to the button, so a negative value means the finger is above its top
            // edge. The hint text and its background switch between the two states as the finger
            // crosses that edge.
            if (event.getY() < 0) {
                activity.recordingHint
                        .setText(activity
                                .getString(R.string.chat_record_voice_release_to_cancel));
                activity.recordingHint
                        .setBackgroundResource(R.drawable.rh_chat_record_cancel_bg);
            } else {
                activity.recordingHint
                        .setText(activity
                                .getString(R.string.chat_record_voice_move_up_to_cancel_hint));
                activity.recordingHint.setBackgroundColor(Color.TRANSPARENT);
            }
            flag = true;
            break;
        case MotionEvent.ACTION_UP:
            // If the 60-second timer has already stopped and sent the clip, the release does
            // nothing more.
            if (!activity.voiceRecorder.isRecording()) {
                YmLog.e("RHChatActivity", "IS NOT RECORDING");
                // 可能此时已经录制结束,统一结束此触摸事件
                return true;
            }
            // The timer is cancelled before the recorder stops, so it cannot run a second
            // stop-and-send.
            if (activity.recordCountDown != null) {
                activity.recordCountDown.cancel();
                activity.recordCountDown = null;
            }
            activity.btn_camera.setEnabled(true);
            activity.buttonSetModeKeyboard.setEnabled(true);
            v.setPressed(false);
            activity.tvPressToSpeak
                    .setText(R.string.chat_record_voice_press_to_speak);
            activity.recordingContainer.setVisibility(View.INVISIBLE);
            if (activity.wakeLock.isHeld()) {
                activity.wakeLock.release();
            }

            // Releasing above the button discards the clip, as the release-to-cancel hint shown
            // during the move promised.
            if (event.getY() < 0) {
                // discard the recorded audio.
                activity.voiceRecorder.discardRecording();

            } else {
                // stop recording and send voice file
                String tooShortText = activity
                        .getResources()
                        .getString(
                                R.string.chat_record_voice_send_voice_too_short);
                String sendFailText = activity
                        .getResources()
                        .getString(R.string.chat_record_voice_send_voice_fail);
                String recordFailText = activity
                        .getResources()
                        .getString(
                                R.string.chat_record_voice_send_voice_tp_take_voice_fail);
                try {
                    // The outcomes match the timer's finish: a positive length is sent, -1011
                    // shows the too-short toast, and anything else shows the send-failure toast.
                    int length = activity.voiceRecorder.stopRecoding();
                    if (length > 0) {
                        String voiceFilePath = activity.voiceRecorder
                                .getVoiceFilePath();
                        activity.voiceRecorder
                                .getVoiceFileName(activity.toChatUsername);
                        RHChatActivity.sendVoiceMessage(activity, voiceFilePath,
                                Integer.toString(length));
                    } else if (length == -1011) {
                        Toast.makeText(activity.getApplicationContext(),
                                tooShortText, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity.getApplicationContext(),
                                sendFailText, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, recordFailText, Toast.LENGTH_SHORT)
                            .show();
                }
            }
            flag = true;
            break;
        }
        // This is true after a started press, any move or a handled release, and false after the
        // default reset.
        return flag;
    }
}
