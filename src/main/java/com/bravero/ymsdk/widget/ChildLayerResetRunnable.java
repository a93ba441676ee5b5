/*
 * Posted task that drops a child's layer and repaints the child's area, then removes itself from
 * the layout's list of pending tasks.
 */
package com.bravero.ymsdk.widget;

import android.support.v4.view.ViewCompat;
import android.view.View;

final class ChildLayerResetRunnable implements Runnable {
    final YmSlidingPaneLayout layout;
    final View child;

    ChildLayerResetRunnable(YmSlidingPaneLayout layout, View child) {
        this.layout = layout;
        this.child = child;
    }

    @Override
    public final void run() {
        // A child that was removed since posting is left alone, but the task still deregisters
        // itself.
        if (child.getParent() == layout) {
            ViewCompat.setLayerType(child, ViewCompat.LAYER_TYPE_NONE, null);
            layout.invalidateChildRegion(child);
        }
        layout.mPostedRunnables.remove(this);
    }
}
