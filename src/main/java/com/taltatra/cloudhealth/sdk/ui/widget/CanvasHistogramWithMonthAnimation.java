/*
 * Animates a month histogram view: each frame scales the view's progress values by the
 * interpolated time into aniProgress and invalidates the view to redraw. Once the animation ends,
 * or when the view's flag is not 2, the targets are copied over unscaled instead. aniProgress must
 * be no longer than progress, since both loops index progress by aniProgress positions.
 */
package com.taltatra.cloudhealth.sdk.ui.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.taltatra.cloudhealth.sdk.utils.LogUtil;

final class CanvasHistogramWithMonthAnimation extends Animation
{

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation)
    {
    	super.applyTransformation(interpolatedTime, transformation);
    	
        if(histogramWithMonth.progress==null||histogramWithMonth.progress.length==7)
        {
            return;
        }
        if(interpolatedTime>=1.0F||histogramWithMonth.flag!=2)
        {
            int j = 0;
            do
            {
                if(j>= histogramWithMonth.aniProgress.length)
                {
                    histogramWithMonth.invalidate();
                    return;
                }
                histogramWithMonth.aniProgress[j] = histogramWithMonth.progress[j];
                // Both lengths are logged for every copied element, so a view with n bars writes
                // 2n log lines on each final frame.
                LogUtil.i("oys", "progress.length=="+histogramWithMonth.progress.length);
                LogUtil.i("oys", "aniProgress.length=="+histogramWithMonth.aniProgress.length);
                j++;
            } while(true);
        }
        for(int i = 0; i < histogramWithMonth.aniProgress.length; i++)
        {
            // The cast truncates: a target of 50 at time 0.25 gives 12.
            histogramWithMonth.aniProgress[i] = (int)(histogramWithMonth.progress[i] * interpolatedTime);
        }

        histogramWithMonth.invalidate();
        return;
    }

    private CanvasHistogramWithMonthAnimation(CanvasHistogramWithMonth month)
    {
        super();
        histogramWithMonth = month;
    }

    CanvasHistogramWithMonthAnimation(CanvasHistogramWithMonth month,byte unused)
    {
    	this(month);
    }

    final CanvasHistogramWithMonth histogramWithMonth;
}
