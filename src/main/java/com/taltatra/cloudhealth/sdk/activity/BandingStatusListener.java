/*
 * Turns BLEShouHuanManager binding callbacks into messages on RenhFindBluezActivity's handler:
 * message 5 for success, and message 6 for a failure or for connection states 0 and 3.
 */
package com.taltatra.cloudhealth.sdk.activity;

import com.taltatra.cloudhealth.sdk.controllerlyer.manager.BLEShouHuanManager;

final class BandingStatusListener implements BLEShouHuanManager.BandIngListener {
    
    private final RenhFindBluezActivity activity;

    BandingStatusListener(RenhFindBluezActivity activity) {
        this.activity = activity;
    }

    @Override // com.taltatra.cloudhealth.sdk.controllerlyer.manager.BLEShouHuanManager$BandIngListener
    public final void onConnState(int state) {
        switch (state) {
            case 0:
            case 3:
                this.activity.handler.sendEmptyMessage(6);
                return;
            case 2:
                // State 2 asks the manager to send the binding command. Every other state is
                // ignored.
                this.activity.bleManager.sendBandDing();
            default:
                return;
        }
    }

    @Override // com.taltatra.cloudhealth.sdk.controllerlyer.manager.BLEShouHuanManager$BandIngListener
    public final void onBandIngErro(String content) {
        // The connection is dropped before message 6 is posted, the same message that states 0 and
        // 3 post.
        this.activity.bleManager.disConn();
        this.activity.handler.sendEmptyMessage(6);
    }

    @Override // com.taltatra.cloudhealth.sdk.controllerlyer.manager.BLEShouHuanManager$BandIngListener
    public final void onBandIngSuccess() {
        this.activity.handler.sendEmptyMessage(5);
        // Message 5 is posted first, and then this listener is detached from the manager.
        this.activity.bleManager.setBandIngListener(null);
    }
}
