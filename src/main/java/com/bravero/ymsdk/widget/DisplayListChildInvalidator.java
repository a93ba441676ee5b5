/*
 * Child invalidator that uses reflection on View members to refresh a view's display list before
 * posting a region repaint. The constructor looks up both members once. If either one is missing,
 * every call falls back to a plain view.invalidate(), and no region repaint is posted.
 */
package com.bravero.ymsdk.widget;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

final class DisplayListChildInvalidator extends BaseChildInvalidator {
    private Field recreateDisplayListField;
    private Method displayListMethod;

    DisplayListChildInvalidator() {
        try {
            displayListMethod = View.class.getDeclaredMethod("getDisplayList");
        } catch (NoSuchMethodException ignore) {
            // left null; invalidateChild falls back to View.invalidate()
        }

        try {
            recreateDisplayListField = View.class.getDeclaredField("mRecreateDisplayList");
            recreateDisplayListField.setAccessible(true);
        } catch (NoSuchFieldException ignore) {
            // left null; invalidateChild falls back to View.invalidate()
        }
    }

    @Override
    public final void invalidateChild(YmSlidingPaneLayout slidingPaneLayout, View view) {
        // Both members are needed. One found without the other gives the same fallback as none.
        if (displayListMethod == null || recreateDisplayListField == null) {
            view.invalidate();
            return;
        }

        try {
            // The flag is set before the method is invoked, so the invocation already sees it set.
            recreateDisplayListField.setBoolean(view, true);
            displayListMethod.invoke(view);
        } catch (Exception ignore) {
            // reflection failed; still post the invalidation below
        }
        super.invalidateChild(slidingPaneLayout, view);
    }
}
