/*
 * Strategy the sliding pane layout calls to make one of its children redraw.
 */
package com.bravero.ymsdk.widget;

import android.view.View;

interface ChildInvalidator {
    void invalidateChild(YmSlidingPaneLayout slidingPaneLayout, View view);
}
