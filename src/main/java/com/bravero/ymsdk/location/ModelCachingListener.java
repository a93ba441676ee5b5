/*
 * Wraps a caller's listener for plain requests and forwards both callbacks, skipping them when the
 * wrapped listener is null.
 */
package com.bravero.ymsdk.location;

final class ModelCachingListener implements LocationUpdateListener {
    final LocationManager manager;
    final LocationUpdateListener listener;

    ModelCachingListener(LocationManager manager, LocationUpdateListener listener) {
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
        // Caches the result on the manager before forwarding, even when the wrapped listener is
        // null.
        manager.locModel = locModel;
        if (listener != null) {
            listener.OnLocationUpdateSuccess(locModel);
        }
    }
}
