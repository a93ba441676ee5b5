/*
 * Completion handler for the RenhHealthCommit that Fragment01Receiver starts on an error
 * broadcast; its hasFinish takes no action on the success flag.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import com.taltatra.cloudhealth.sdk.api.CommonHandler;

final class Fragment01RetryHandler extends CommonHandler {

    final Fragment01Receiver receiver;

    Fragment01RetryHandler(Fragment01Receiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void hasFinish(boolean success) {
    }
}
