/*
 * Callback pair that answers a location request with either a LocModel or an error text.
 */
package com.bravero.ymsdk.location;

public interface LocationUpdateListener {
    public void OnLocationUpdateSuccess(LocModel locModel);

    public void OnLocationFailedWithError(String description);
}
