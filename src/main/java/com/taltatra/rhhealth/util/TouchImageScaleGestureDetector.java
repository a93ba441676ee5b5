/*
 * Detects a two-finger pinch and reports it to a listener, holding back the start while a finger
 * is near a screen edge. When idle, a second pointer going down copies the event as prevEvent and
 * computes the spans. If either pointer lies within edgeSlop of an edge, edgeTouched defers
 * onScaleBegin until a move finds both pointers clear. While in progress, moves update the spans
 * and focus and call onScale, and pointer up or cancel calls onScaleEnd and resets. The span and
 * factor getters are lazily cached, use -1 as "not computed", and are valid only after
 * updateSpans.
 */
package com.taltatra.rhhealth.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 双指缩放手势检测，触点位于屏幕边缘时不开始缩放
 */
public class TouchImageScaleGestureDetector {


	public static final String TAG = TouchImageScaleGestureDetector.class.getSimpleName();
	private float focusX;
	private float focusY;
	private float prevSpanX;
	private float prevSpanY;
	private float currSpanX;
	private float currSpanY;
	private final Context context;
	private MotionEvent currEvent;
	private float prevPressure;
	private MotionEvent prevEvent;
	private float currPressure;
	private float currentSpan;
	private boolean inProgress;
	private float previousSpan;
	private float scaleFactor;
	private float maxX;
	private float maxY;
	/**
	 * System edge slop in pixels; a pointer closer than this to any screen edge counts as an edge
	 * touch.
	 */
	private final float edgeSlop;
	/**
	 * Set when a second finger lands near an edge; scaling then waits until a move finds both
	 * pointers clear.
	 */
	private boolean edgeTouched;
	private final TouchImageScaleGestureDetector.OnScaleGestureListener listener;
	private long timeDelta;

	public TouchImageScaleGestureDetector(Context context, TouchImageScaleGestureDetector.OnScaleGestureListener listener) {
		this.context = context;
		this.listener = listener;
		ViewConfiguration configuration = ViewConfiguration.get(context);
		this.edgeSlop = (float)configuration.getScaledEdgeSlop();
	}

	private static float getSecondPointerRawX(MotionEvent event) {
		// getRawX refers to pointer 0, so raw minus local x gives the view's screen offset, which
		// is added to pointer 1's local x; for example, raw 150, x 50 and second x 200 give 300.
		return event.getRawX() - event.getX() + event.getX(1);
	}

	/**
	 * Recycles the two owned event copies and returns to idle; runs at every second-pointer down
	 * and at gesture end.
	 */
	private void reset() {
		if(this.prevEvent != null) {
			this.prevEvent.recycle();
			this.prevEvent = null;
		}

		if(this.currEvent != null) {
			this.currEvent.recycle();
			this.currEvent = null;
		}

		this.edgeTouched = false;
		this.inProgress = false;
	}

	private static float getSecondPointerRawY(MotionEvent event) {
		return event.getRawY() - event.getY() + event.getY(1);
	}

	/**
	 * Needs prevEvent set and both events carrying at least two pointers. Stores a copy as
	 * currEvent, records signed pointer-1-minus-pointer-0 spans for both events, and marks the
	 * cached span and factor values with -1 so the getters recompute them.
	 */
	private void updateSpans(MotionEvent event) {
		if(this.currEvent != null) {
			this.currEvent.recycle();
		}

		this.currEvent = MotionEvent.obtain(event);
		this.currentSpan = -1.0F;
		this.previousSpan = -1.0F;
		this.scaleFactor = -1.0F;
		MotionEvent prev = this.prevEvent;
		float px0 = prev.getX(0);
		float py0 = prev.getY(0);
		float px1 = prev.getX(1);
		float py1 = prev.getY(1);
		float cx0 = event.getX(0);
		float cy0 = event.getY(0);
		float cx1 = event.getX(1);
		float cy1 = event.getY(1);
		this.prevSpanX = px1 - px0;
		this.prevSpanY = py1 - py0;
		this.currSpanX = cx1 - cx0;
		this.currSpanY = cy1 - cy0;
		this.timeDelta = event.getEventTime() - prev.getEventTime();
		this.currPressure = event.getPressure(0) + event.getPressure(1);
		this.prevPressure = prev.getPressure(0) + prev.getPressure(1);
	}

	public float getCurrentSpan() {
		// A real distance is never negative, so -1 safely marks the value as not yet computed
		// since the last updateSpans.
		if(this.currentSpan == -1.0F) {
			float spanX = this.currSpanX;
			float spanY = this.currSpanY;
			float span = FloatMath.sqrt(spanX * spanX + spanY * spanY);
			this.currentSpan = span;
		}

		return this.currentSpan;
	}

	public long getEventTime() {
		return this.currEvent.getEventTime();
	}

	public float getMiddleX() {
		return this.focusX;
	}

	public float getMiddleY() {
		return this.focusY;
	}

	public float getPreviousSpan() {
		if(this.previousSpan == -1.0F) {
			float spanX = this.prevSpanX;
			float spanY = this.prevSpanY;
			float span = FloatMath.sqrt(spanX * spanX + spanY * spanY);
			this.previousSpan = span;
		}

		return this.previousSpan;
	}

	public float getScaleFactor() {
		if(this.scaleFactor == -1.0F) {
			// Ratio of the current to the previous finger distance; for example, 150 over 100
			// gives 1.5, above 1 when the fingers spread. A previous span of zero yields an
			// infinite or NaN float, not an exception.
			this.scaleFactor = this.getCurrentSpan() / this.getPreviousSpan();
		}

		return this.scaleFactor;
	}

	public long getTimeDelta() {
		return this.timeDelta;
	}


	public boolean isInProgress() {
		return this.inProgress;
	}

	/**
	 * Idle events are checked for a gesture start and in-progress events drive the listener; every
	 * event is reported as handled.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		if(!this.inProgress) {
			switch(action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_MOVE:
			// This is the deferred start: once both pointers have left the edge margin,
			// edgeTouched is cleared and onScaleBegin decides whether scaling begins.
			if(this.edgeTouched && event.getPointerCount() >= 2) {
				float edge = this.edgeSlop;
				float rightSlop = this.maxX;
				float bottomSlop = this.maxY;
				float px1 = event.getRawX();
				float py1 = event.getRawY();
				float px2 = getSecondPointerRawX(event);
				float py2 = getSecondPointerRawY(event);
				boolean p1inEdge = px1 < edge || py1 < edge || px1 > rightSlop || py1 > bottomSlop;
				boolean p2inEdge = px2 < edge || py2 < edge || px2 > rightSlop || py2 > bottomSlop;
				boolean fullGesture = p1inEdge && p2inEdge;
				boolean partialGesture = p1inEdge || p2inEdge;
				// If either pointer is still in the margin, the detector keeps waiting.
				if(fullGesture || partialGesture) {
				break;
			}

				this.edgeTouched = false;
                this.inProgress = this.listener.onScaleBegin(this);
            }
            break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
                    // Edge bounds come from the display size; for example, width 1080 with slop 24
                    // gives maxX 1056, so raw x below 24 or above 1056 is an edge.
                    this.maxX = (float)displayMetrics.widthPixels - this.edgeSlop;
                    this.maxY = (float)displayMetrics.heightPixels - this.edgeSlop;
                    this.reset();
                    // prevEvent and currEvent both copy this event, so the first spans match, the
                    // factor is 1 and timeDelta ends as 0.
                    this.prevEvent = MotionEvent.obtain(event);
                    this.timeDelta = 0L;
                    this.updateSpans(event);
                    float edgeSlop = this.edgeSlop;
                    float rightSlop = this.maxX;
                    float bottomSlop = this.maxY;
                    float px1 = event.getRawX();
                    float py1 = event.getRawY();
                    float px2 = getSecondPointerRawX(event);
                    float py2 = getSecondPointerRawY(event);
                    boolean p1inEdge = px1 < edgeSlop || py1 < edgeSlop || px1 > rightSlop || py1 > bottomSlop;
                    boolean p2inEdge = px2 < edgeSlop || py2 < edgeSlop || px2 > rightSlop || py2 > bottomSlop;
                    // Any pointer in the margin defers the start; only when both are clear is
                    // onScaleBegin called now, and its return value sets inProgress.
                    if(p1inEdge && p2inEdge) {
                        this.edgeTouched = true;
                    } else if(p1inEdge) {
                        this.edgeTouched = true;
                    } else if(p2inEdge) {
                        this.edgeTouched = true;
                    } else {
                        this.inProgress = this.listener.onScaleBegin(this);
                    }
                    break;
                default:
                    break;
            }
        } else {
            boolean streamComplete;
            switch(action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_MOVE:
                    this.updateSpans(event);
                    // The focus is the midpoint of the first two pointers in view coordinates.
                    float focusX = (event.getX(0) + event.getX(1)) / 2.0F;
                    float focusY = (event.getY(0) + event.getY(1)) / 2.0F;
                    this.focusX = focusX;
                    this.focusY = focusY;
                    // The move is reported only when the summed pressure stays above 0.67 of the
                    // previous sum; for example, 0.6 after 1.0 is skipped and prevEvent is kept.
                    streamComplete = this.currPressure / this.prevPressure > 0.67F;
                    if(streamComplete && this.listener.onScale(this, focusX, focusY)) {
                        // prevEvent advances only when onScale returns true, so a listener
                        // returning false gets factors measured from the last accepted event.
                        this.prevEvent.recycle();
                        this.prevEvent = MotionEvent.obtain(event);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // edgeTouched is false whenever inProgress is set, so onScaleEnd is called on
                    // cancel and pointer up alike before the reset.
                    streamComplete = !this.edgeTouched;
                    if(streamComplete) {
                        this.listener.onScaleEnd(this);
                    }

                    this.reset();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    this.updateSpans(event);
                    streamComplete = !this.edgeTouched;
                    if(streamComplete) {
                        this.listener.onScaleEnd(this);
                    }
                    this.reset();
                    break;
                default:
                    break;
            }
        }
		return true;
	}

	/**
	 * Callbacks driven by onTouchEvent: onScaleBegin's return value starts the gesture, and
	 * onScale's return value decides whether prevEvent moves forward.
	 */
	public interface OnScaleGestureListener {
	    boolean onScale(TouchImageScaleGestureDetector detector, float focusX, float focusY);

	    boolean onScaleBegin(TouchImageScaleGestureDetector detector);

	    void onScaleEnd(TouchImageScaleGestureDetector detector);
	}

	public static class SimpleOnScaleGestureListener
	        implements TouchImageScaleGestureDetector.OnScaleGestureListener {

	    @Override
	    public boolean onScale(TouchImageScaleGestureDetector detector, float focusX, float focusY) {
	        // Returning false keeps prevEvent at the gesture's start, so the factors stay relative
	        // to the initial span.
	        return false;
	    }

	    @Override
	    public boolean onScaleBegin(TouchImageScaleGestureDetector detector) {
	        return true;
	    }

	    @Override
	    public void onScaleEnd(TouchImageScaleGestureDetector detector) {

	    }
	}
}
