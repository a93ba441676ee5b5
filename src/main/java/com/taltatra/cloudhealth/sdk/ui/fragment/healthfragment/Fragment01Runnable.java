/*
 * Runnable that starts a band data sync on RenhHealthFragment01 with false, whereas the click
 * listener passes true.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

final class Fragment01Runnable implements Runnable {

    final RenhHealthFragment01 fragment01;

    Fragment01Runnable(RenhHealthFragment01 fragment) {
        fragment01 = fragment;
        
    }

    @Override
    public final void run() {
        RenhHealthFragment01.startSync(fragment01, false);
    }
}
