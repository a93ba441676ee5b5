/*
 * Delivers the commit timeout: when message code 11 arrives and the commit's progress dialog is
 * still showing, it calls handleResult(null), which reports false to the callback; handleResult's
 * once-only guard makes a later server reply harmless.
 */
package com.taltatra.cloudhealth.sdk.api;

import android.os.Handler;
import android.os.Message;

final class CommitTimeoutHandler extends Handler {
            final RenhHealthCommit commit;

            CommitTimeoutHandler(RenhHealthCommit commit) {
                super();
                this.commit = commit;
            }

            @Override
            public final void handleMessage(Message msg) {
                if (msg.what == 11) {
                    if (commit.progressDialog != null && commit.progressDialog.isShowing()) {
                        commit.handleResult(null);
                    }
                }
                super.handleMessage(msg);
            }
        }
