/*
 * Drives a histogram view's bar growth: on each frame it scales the view's target values in
 * progress by the interpolated time, stores them in aniProgress and asks the view to redraw, so
 * bars rise from zero to full height. The view's fields are read and written directly, so the view
 * must create both arrays before the animation starts.
 */
package com.taltatra.cloudhealth.sdk.ui.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

final class CanvasHistogramAnimation extends Animation
{

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation)
    {
    	super.applyTransformation(interpolatedTime, transformation);
    	
 
        if(histogram.progress==null||histogram.progress.length==0)
        {
            return;
        }
        // At the last frame, or whenever flag holds any value other than 2, the targets are copied
        // over unscaled instead of eased.
        if(interpolatedTime>=1.0F||histogram.flag!=2)
        {
            int j = 0;
            do
            {
                if(j>= histogram.aniProgress.length)
                {
                    histogram.invalidate();
                    return;
                }
                histogram.aniProgress[j] = histogram.progress[j];
                j++;
            } while(true);
        }
        for(int i = 0; i < histogram.aniProgress.length; i++)
        {
            // The cast truncates: a target of 80 at time 0.5 gives 40, and 7 at 0.5 gives 3.
            histogram.aniProgress[i] = (int)(histogram.progress[i] * interpolatedTime);
        }

        histogram.invalidate();
            
        return;
    }

    private CanvasHistogramAnimation(CanvasHistogramView view)
    {
        super();
        histogram = view;
    }

    CanvasHistogramAnimation(CanvasHistogramView view,byte unused)
    {
    	this(view);
    }

    final CanvasHistogramView histogram;
}
