/*
 * Default way to redraw one child: asks the sliding pane layout to repaint only the child's
 * rectangle on the next animation frame.
 */
package com.bravero.ymsdk.widget;

import android.support.v4.view.ViewCompat;
import android.view.View;

class BaseChildInvalidator implements ChildInvalidator {
    @Override
    public void invalidateChild(YmSlidingPaneLayout slidingPaneLayout, View view) {
        ViewCompat.postInvalidateOnAnimation(slidingPaneLayout, view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }
}
