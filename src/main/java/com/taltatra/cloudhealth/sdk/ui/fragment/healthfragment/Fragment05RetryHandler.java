/*
 * Completion handler for the RenhHealthCommit that Fragment05Receiver starts on an error
 * broadcast; its hasFinish takes no action on the success flag.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import com.taltatra.cloudhealth.sdk.api.CommonHandler;

final class Fragment05RetryHandler extends CommonHandler {

    final Fragment05Receiver receiver;

    Fragment05RetryHandler(Fragment05Receiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void hasFinish(boolean success) {
    }
}
