/*
 * Drag rules for the sliding pane. Only a touch that starts at the left edge captures the
 * slideable view. Its left edge is clamped between the padded start and that start plus the slide
 * range. On release it settles fully open or fully closed. Position changes go to the layout's
 * onPanelDragged. When dragging goes idle, the layout's preserved open state is updated and its
 * open or closed listener is dispatched. The callback reads and writes the layout's fields
 * directly, so it shares that state with the layout.
 */
package com.bravero.ymsdk.widget;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

final class DragCallback extends ViewDragHelper.Callback {
    final YmSlidingPaneLayout slidingPaneLayout;

    private DragCallback(YmSlidingPaneLayout slidingPaneLayout) {
        this.slidingPaneLayout = slidingPaneLayout;
    }

    DragCallback(YmSlidingPaneLayout slidingPaneLayout, byte adaptable) {
        this(slidingPaneLayout);
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // No capture while the layout has turned dragging off.
        if (slidingPaneLayout.mIsUnableToDrag) {
            return false;
        }
        // Any touched child is accepted if the pointer is on the left edge; onEdgeDragStarted then
        // captures the slideable view itself.
        return slidingPaneLayout.mDragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        // The slideable view is captured no matter which child was under the touch.
        slidingPaneLayout.mDragHelper.captureChildView(slidingPaneLayout.mSlideableView, pointerId);
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return slidingPaneLayout.mSlideRange;
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        slidingPaneLayout.setAllChildrenVisible();
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Reads the helper's own state instead of the state argument, and reacts only when it is
        // idle.
        if (slidingPaneLayout.mDragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            // Only an offset of exactly 0 counts as closed; a pane stopped partway is reported as
            // opened.
            if (slidingPaneLayout.mSlideOffset == 0) {
                slidingPaneLayout.updateObscuredViewsVisibility(slidingPaneLayout.mSlideableView);
                slidingPaneLayout.dispatchOnPanelClosed(slidingPaneLayout.mSlideableView);
                slidingPaneLayout.mPreservedOpenState = false;
            } else {
                slidingPaneLayout.dispatchOnPanelOpened(slidingPaneLayout.mSlideableView);
                slidingPaneLayout.mPreservedOpenState = true;
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        slidingPaneLayout.onPanelDragged(left);
        slidingPaneLayout.invalidate();
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        YmSlidingPaneLayout.LayoutParams lp = (YmSlidingPaneLayout.LayoutParams) releasedChild.getLayoutParams();
        int leftBound = slidingPaneLayout.getPaddingLeft() + lp.leftMargin;

        final int left;
        // && binds tighter than ||. A rightward fling opens; with zero velocity, offset 0.6 opens
        // and 0.5 closes; any leftward velocity closes.
        if (xvel > 0 || xvel == 0 && slidingPaneLayout.mSlideOffset > .5f) {
            left = leftBound + slidingPaneLayout.mSlideRange;
        } else {
            left = leftBound;
        }

        slidingPaneLayout.mDragHelper.settleCapturedViewAt(left, releasedChild.getTop());
        slidingPaneLayout.invalidate();
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        YmSlidingPaneLayout.LayoutParams lp = (YmSlidingPaneLayout.LayoutParams) slidingPaneLayout.mSlideableView.getLayoutParams();

        int newLeft;

        int leftBound = slidingPaneLayout.getPaddingLeft() + lp.leftMargin;
        int rightBound = leftBound + slidingPaneLayout.mSlideRange;
        // With padding 0, margin 0 and slide range 300, a requested left of -20 becomes 0 and 350
        // becomes 300.
        newLeft = Math.min(Math.max(left, leftBound), rightBound);

        return newLeft;
    }
}
