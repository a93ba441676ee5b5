/*
 * Gesture callbacks for a BaseFragment that react to nothing: each handler either returns false or
 * has an empty body, so a GestureDetector using this listener reports no gesture as handled.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class FragmentGestureListener implements GestureDetector.OnGestureListener
{
	final BaseFragment fragment;

	FragmentGestureListener(BaseFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e)
	{
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e)
	{
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e)
	{
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		return false;
	}

	/**
	 * Returning false here makes the detector report the down event as not handled.
	 */
	@Override
	public boolean onDown(MotionEvent e)
	{
		return false;
	}
}
