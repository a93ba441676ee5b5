/*
 * A runnable that, when run, sends an empty message with code 100 to the main activity's handler.
 */
package com.taltatra.rhhealth.activity.main;

final class HandlerPostRunnable implements Runnable {
    final RHMainActivity1 activity;

    HandlerPostRunnable(RHMainActivity1 activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.handler.sendEmptyMessage(100);
    }
}
