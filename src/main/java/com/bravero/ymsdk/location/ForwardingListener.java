/*
 * Wraps a caller's LocationUpdateListener and passes both callbacks straight through, doing
 * nothing when the wrapped listener is null; LocationManager queues it for GPS requests.
 */
package com.bravero.ymsdk.location;

final class ForwardingListener implements LocationUpdateListener {
    final LocationManager manager;
    final LocationUpdateListener listener;

    ForwardingListener(LocationManager manager, LocationUpdateListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void OnLocationFailedWithError(String description) {
        if (listener != null) {
            listener.OnLocationFailedWithError(description);
        }
    }

    @Override
    public final void OnLocationUpdateSuccess(LocModel locModel) {
        if (listener != null) {
            listener.OnLocationUpdateSuccess(locModel);
        }
    }
}
