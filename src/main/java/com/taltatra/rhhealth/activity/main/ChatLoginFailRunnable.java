/*
 * Runs on the UI thread after chat data fails to load: it logs the user out of the application and
 * shows a short failure toast built from the activity's application context.
 */
package com.taltatra.rhhealth.activity.main;

import android.widget.Toast;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.app.MyApplication;

final class ChatLoginFailRunnable implements Runnable {
    final ChatLoginCallback owner;

    ChatLoginFailRunnable(ChatLoginCallback owner) {
        this.owner = owner;
    }

    public final void run() {
        MyApplication.getInstance().logout(null);
        Toast.makeText(this.owner.activity.getApplicationContext(), R.string.login_failure_failed, Toast.LENGTH_SHORT).show();
    }
}
