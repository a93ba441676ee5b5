/*
 * Rewinds the beep MediaPlayer to its start when playback completes, so the next start() call
 * plays the whole sound again.
 */
package com.taltatra.cloudhealth.sdk.zxing.view.act;

import android.media.MediaPlayer;

/**
 * 提示音播放完毕后倒回开头
 *
 */
final class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
    BeepCompletionListener(CaptureActivity captureActivity) {
        this.activity = captureActivity;
    }

    final CaptureActivity activity;

    @Override
    public final void onCompletion(MediaPlayer player) {
        player.seekTo(0);
    }

}
