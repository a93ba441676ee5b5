/*
 * Child invalidator that applies the paint from the child's layout params to its layer, instead of
 * posting a region repaint.
 */
package com.bravero.ymsdk.widget;

import android.support.v4.view.ViewCompat;
import android.view.View;

final class LayerPaintChildInvalidator extends BaseChildInvalidator {
    @Override
    public final void invalidateChild(YmSlidingPaneLayout slidingPaneLayout, View view) {
        ViewCompat.setLayerPaint(view, ((YmSlidingPaneLayout.LayoutParams) view.getLayoutParams()).layerPaint);
    }
}
