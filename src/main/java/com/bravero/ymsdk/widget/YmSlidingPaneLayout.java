package com.bravero.ymsdk.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;

/**
 * Two panes: the first child lies underneath, the second (the slideable pane) covers it and is
 * dragged open to the right from the left edge, by up to the first child's width. While the top
 * pane covers it, the lower pane is dimmed with the fade colour.
 */
public class YmSlidingPaneLayout extends ViewGroup {
    private static final int DEFAULT_FADE_COLOR = 0xcccccccc;
    private static final int MIN_FLING_VELOCITY = 400; // dips per second

    /** How a dimmed child is redrawn, by what the platform allows. */
    static final ChildInvalidator IMPL = Build.VERSION.SDK_INT >= 17 ? new LayerPaintChildInvalidator()
            : Build.VERSION.SDK_INT >= 16 ? new DisplayListChildInvalidator() : new BaseChildInvalidator();

    private final int mSliderFadeColor = DEFAULT_FADE_COLOR;
    final ViewDragHelper mDragHelper;
    View mSlideableView;
    /** 0 closed (covering the lower pane), 1 fully open. */
    float mSlideOffset;
    /** How far the slideable pane can move, in pixels. */
    int mSlideRange;
    boolean mIsUnableToDrag;
    boolean mPreservedOpenState;
    private boolean mFirstLayout = true;
    final ArrayList<ChildLayerResetRunnable> mPostedRunnables = new ArrayList<ChildLayerResetRunnable>();

    public YmSlidingPaneLayout(Context context) {
        this(context, null);
    }

    public YmSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        ViewCompat.setAccessibilityDelegate(this, new SlidingPaneAccessibilityDelegate(this));
        mDragHelper = ViewDragHelper.create(this, 0.5f, new DragCallback(this, (byte) 0));
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        mDragHelper.setMinVelocity(MIN_FLING_VELOCITY * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int count = getChildCount();
        mSlideableView = count > 0 ? getChildAt(count - 1) : null;
        for (int i = 0; i < count; i++) {
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        int available = width - getPaddingLeft() - getPaddingRight();
        mSlideRange = count > 1 ? Math.min(getChildAt(0).getMeasuredWidth(), available) : 0;
        // Only a pane with somewhere to go can be dragged.
        mIsUnableToDrag = mSlideRange <= 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mFirstLayout) {
            mSlideOffset = mPreservedOpenState ? 1f : 0f;
        }
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            if (child == mSlideableView)
                left += (int) (mSlideRange * mSlideOffset);
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        if (mFirstLayout) {
            dimLowerPanes();
            updateObscuredViewsVisibility(mSlideableView);
        }
        mFirstLayout = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mFirstLayout = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mFirstLayout = true;
        for (ChildLayerResetRunnable runnable : new ArrayList<ChildLayerResetRunnable>(mPostedRunnables))
            runnable.run();
        mPostedRunnables.clear();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mIsUnableToDrag || mSlideableView == null) {
            mDragHelper.cancel();
            return super.onInterceptTouchEvent(ev);
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mIsUnableToDrag || mSlideableView == null)
            return super.onTouchEvent(ev);
        mDragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true))
            ViewCompat.postInvalidateOnAnimation(this);
    }

    /** Follows the slideable pane to its new left edge. */
    void onPanelDragged(int newLeft) {
        if (mSlideableView == null || mSlideRange <= 0)
            return;
        LayoutParams lp = (LayoutParams) mSlideableView.getLayoutParams();
        int leftBound = getPaddingLeft() + lp.leftMargin;
        mSlideOffset = (float) (newLeft - leftBound) / mSlideRange;
        dimLowerPanes();
    }

    private void dimLowerPanes() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mSlideableView)
                dimChildView(child, 1f - mSlideOffset);
        }
    }

    /** Dims the child by amount (0 none, 1 full fade colour) through a layer paint. */
    private void dimChildView(View child, float amount) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (amount > 0 && mSliderFadeColor != 0) {
            int baseAlpha = (mSliderFadeColor & 0xff000000) >>> 24;
            int color = ((int) (baseAlpha * amount) << 24) | (mSliderFadeColor & 0xffffff);
            if (lp.layerPaint == null)
                lp.layerPaint = new Paint();
            lp.layerPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_OVER));
            if (child.getLayerType() != View.LAYER_TYPE_HARDWARE)
                ViewCompat.setLayerType(child, View.LAYER_TYPE_HARDWARE, lp.layerPaint);
            invalidateChildRegion(child);
        } else if (child.getLayerType() != View.LAYER_TYPE_NONE) {
            if (lp.layerPaint != null)
                lp.layerPaint.setColorFilter(null);
            ChildLayerResetRunnable reset = new ChildLayerResetRunnable(this, child);
            mPostedRunnables.add(reset);
            ViewCompat.postOnAnimation(this, reset);
        }
    }

    void invalidateChildRegion(View child) {
        IMPL.invalidateChild(this, child);
    }

    /** A lower pane is dimmed while the slideable pane is not fully open. */
    boolean isDimmed(View child) {
        return child != mSlideableView && mSlideOffset < 1f && mSliderFadeColor != 0;
    }

    void setAllChildrenVisible() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == INVISIBLE)
                child.setVisibility(VISIBLE);
        }
    }

    /** Hides the panes the opaque panel covers wholly, and shows the others. */
    void updateObscuredViewsVisibility(View panel) {
        boolean opaque = false;
        if (panel != null) {
            Drawable bg = panel.getBackground();
            opaque = bg != null && bg.getOpacity() == PixelFormat.OPAQUE;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == panel)
                continue;
            boolean covered = opaque && panel.getLeft() <= child.getLeft() && panel.getRight() >= child.getRight()
                    && panel.getTop() <= child.getTop() && panel.getBottom() >= child.getBottom();
            child.setVisibility(covered ? INVISIBLE : VISIBLE);
        }
    }

    void dispatchOnPanelOpened(View panel) {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }

    void dispatchOnPanelClosed(View panel) {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState ss = new SavedState(super.onSaveInstanceState());
        ss.isOpen = mSlideOffset == 1f || mPreservedOpenState;
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mPreservedOpenState = ss.isOpen;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams && super.checkLayoutParams(p);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /** Paint of the child's layer while it is dimmed. */
        Paint layerPaint;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }

    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        boolean isOpen;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            isOpen = in.readInt() != 0;
        }

        SavedState(Parcel in, byte unused) {
            this(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(isOpen ? 1 : 0);
        }
    }
}
