/*
 * Runnable that resets scanIcon to the image for mdevice's type from
 * RenhDeviceAdapter.getImageResIdX. It changes a view, so it must run on the main thread.
 */
package com.taltatra.cloudhealth.sdk.activity;

import com.taltatra.cloudhealth.sdk.adapter.RenhDeviceAdapter;

final class ClearAnimationRunnable implements Runnable {
    
    private final RenhFindBluezActivity activity;

    ClearAnimationRunnable(RenhFindBluezActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.scanIcon.setImageResource(RenhDeviceAdapter.getImageResIdX(this.activity.mdevice.getType()));
    }
}
