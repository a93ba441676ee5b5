/*
 * Counts down the remaining consult time. It ticks once a minute to move the self seek bar and
 * ends the session on the chat screen when time runs out.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.os.CountDownTimer;

/**
 * 咨询计时器
 * 
 */
final class ConsultCountdownTimer extends CountDownTimer {
    ConsultCountdownTimer(final RHChatActivity activity,
            final long millisInFuture) {
        super(millisInFuture, 60 * 1000);
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public final void onFinish() {
        activity.showSessionOver();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Progress is the minutes elapsed out of 2880. With 60,000,000 ms left, 60,000,000 /
        // 60,000 = 1000, so progress is 2880 - 1000 = 1880.
        activity.mSeekBarSelf.setProgress(2880
                - (int) millisUntilFinished / (60 * 1000));
    }
}
