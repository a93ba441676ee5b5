/*
 * Accessibility support for the sliding pane layout. It reports the layout under its own class
 * name. Children that the layout considers dimmed are hidden, both from the node's child list and
 * from the events they try to send. Node info is built in steps: the default delegate fills a
 * copy, chosen properties are copied back onto the real node, and then the class, source, parent
 * and children are replaced.
 */
package com.bravero.ymsdk.widget;

import android.graphics.Rect;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

final class SlidingPaneAccessibilityDelegate extends AccessibilityDelegateCompat {
    final YmSlidingPaneLayout slidingPaneLayout;
    /**
     * Scratch rect reused for both bounds copies on every node info request.
     */
    private final Rect tempRect = new Rect();

    SlidingPaneAccessibilityDelegate(YmSlidingPaneLayout slidingPaneLayout) {
        this.slidingPaneLayout = slidingPaneLayout;
    }

    private boolean isViewDimmed(View child) {
        return slidingPaneLayout.isDimmed(child);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent eventasE) {
        super.onInitializeAccessibilityEvent(host, eventasE);
        eventasE.setClassName(YmSlidingPaneLayout.class.getName());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat infoasN) {
        // The default handling fills a copy rather than the real node. Only the properties copied
        // below reach the real node, and the copy's children never do. The copy is recycled once
        // it has been read.
        AccessibilityNodeInfoCompat infoasN1 = AccessibilityNodeInfoCompat.obtain(infoasN);
        super.onInitializeAccessibilityNodeInfo(host, infoasN1);
        Rect tmpRect = tempRect;
        infoasN1.getBoundsInParent(tmpRect);
        infoasN.setBoundsInParent(tmpRect);
        infoasN1.getBoundsInScreen(tmpRect);
        infoasN.setBoundsInScreen(tmpRect);
        infoasN.setVisibleToUser(infoasN1.isVisibleToUser());
        infoasN.setPackageName(infoasN1.getPackageName());
        infoasN.setClassName(infoasN1.getClassName());
        infoasN.setContentDescription(infoasN1.getContentDescription());
        infoasN.setEnabled(infoasN1.isEnabled());
        infoasN.setClickable(infoasN1.isClickable());
        infoasN.setFocusable(infoasN1.isFocusable());
        infoasN.setFocused(infoasN1.isFocused());
        infoasN.setAccessibilityFocused(infoasN1.isAccessibilityFocused());
        infoasN.setSelected(infoasN1.isSelected());
        infoasN.setLongClickable(infoasN1.isLongClickable());
        infoasN.addAction(infoasN1.getActions());
        infoasN.setMovementGranularities(infoasN1.getMovementGranularities());
        infoasN1.recycle();
        // Overrides the class name copied just above, so services see the layout's own class.
        infoasN.setClassName(YmSlidingPaneLayout.class.getName());
        infoasN.setSource(host);
        // Uses the accessibility parent, which can skip ancestors that are not important for
        // accessibility, rather than the plain view parent.
        ViewParent parent = ViewCompat.getParentForAccessibility(host);
        if ((parent instanceof View)) {
            infoasN.setParent((View) parent);
        }
        int count = slidingPaneLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = slidingPaneLayout.getChildAt(i);
            // Only visible children that are not dimmed are added, and each one is marked
            // important for accessibility so services do not skip it.
            if ((!isViewDimmed(child)) && (child.getVisibility() == View.VISIBLE)) {
                ViewCompat.setImportantForAccessibility(child, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
                infoasN.addChild(child);
            }
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent eventasE) {
        // Events from dimmed children are dropped before they reach the default handling.
        return !isViewDimmed(child) && super.onRequestSendAccessibilityEvent(host, child, eventasE);
    }
}
