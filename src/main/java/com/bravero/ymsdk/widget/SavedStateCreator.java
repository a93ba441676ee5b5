/*
 * Parcelable creator that rebuilds the sliding pane layout's saved state from a parcel and makes
 * typed arrays for it.
 */
package com.bravero.ymsdk.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new YmSlidingPaneLayout.SavedState(source, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new YmSlidingPaneLayout.SavedState[size];
    }
}
