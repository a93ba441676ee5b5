/*
 * Assigns views to fields marked with From or FromArray, using reflection. Each public inject
 * overload leads into the three-argument form. That form walks the injected object's class and
 * then its superclasses, stopping at the first class listed in stopClasses, and looks up each id
 * in the source object, which may be an Activity, either Fragment type or a View. A missing view
 * throws InjectException unless ignoreNull or the annotation's canBeNull is set. Any reflection or
 * lookup failure is rewrapped as InjectException.
 */
package com.bravero.ymsdk.utility.inject;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bravero.ymsdk.utility.YmArrays;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class Injector {

    /**
     * The class walk stops as soon as the current class is one of these, so fields declared on
     * these classes and above them are never scanned; if the injected object's own class is
     * listed, nothing is injected.
     */
    private static final Class<?>[] stopClasses = new Class<?>[]{ Activity.class, Fragment.class, View.class, Object.class, android.app.Fragment.class };

    public static void inject(final Object injected) {
        inject(injected, injected);
    }

    public static void inject(final Object injected, final Object from) {
        inject(injected, from, false);
    }

    public static void inject(final Object injected, final Object from, boolean ignoreNull) {
        Class<?> injectClass = injected.getClass();

        // The walk runs from the concrete class upward; every class chain ends at Object, which is
        // listed, so getSuperclass is never called past it.
        for (; !YmArrays.contains(stopClasses, injectClass); injectClass = injectClass.getSuperclass()) {
            for (Field field : injectClass.getDeclaredFields()) {
                if (field.isAnnotationPresent(From.class)) {
                    From annotation = field.getAnnotation(From.class);
                    try {
                        int viewID = annotation.value();
                        field.setAccessible(true);
                        View viewByID = null;
                        // A source of any other type leaves viewByID null. Fragment sources need
                        // getView() to be non-null, that is, their view must already exist;
                        // otherwise the NullPointerException is rewrapped below.
                        if (from instanceof Activity)
                            viewByID = ((Activity) from).findViewById(viewID);
                        else if (from instanceof Fragment)
                            viewByID = ((Fragment) from).getView().findViewById(viewID);
                        else if (from instanceof android.app.Fragment)
                            viewByID = ((android.app.Fragment) from).getView().findViewById(viewID);
                        else if (from instanceof View)
                            viewByID = ((View) from).findViewById(viewID);
                        // Null is accepted if either the call-wide ignoreNull or the field's own
                        // canBeNull is true.
                        if (!ignoreNull && !annotation.canBeNull() && viewByID == null)
                            throw new InjectException("field '" + "' not wired! Check your settings or layout xml id value!");

                        // When nulls are allowed, a missing view leaves the field's current value
                        // as it was instead of clearing it.
                        if (viewByID != null)
                            field.set(injected, viewByID);
                    } catch (Exception ex) {
                        // This also catches the InjectException thrown above and wraps it again,
                        // keeping its message.
                        throw new InjectException(ex.getMessage(), ex);
                    }
                }
                if (field.isAnnotationPresent(FromArray.class)) {
                    FromArray annotation = field.getAnnotation(FromArray.class);
                    try {
                        int[] viewsID = annotation.value();
                        field.setAccessible(true);
                        // getComponentType is null when the field is not an array, and in that
                        // case the annotation has no effect.
                        Class<?> componentType = field.getType().getComponentType();
                        if (componentType != null) {
                            // The array takes the field's declared element type, e.g. a TextView[]
                            // field with three ids gets a new TextView[3].
                            Object viewArray = Array.newInstance(componentType, viewsID.length);
                            View viewByID;
                            ArrayList<Object> temp = new ArrayList<Object>(viewsID.length);
                            for (int viewID : viewsID) {
                                if (from instanceof Activity)
                                    viewByID = ((Activity) from).findViewById(viewID);
                                else if (from instanceof Fragment)
                                    viewByID = ((Fragment) from).getView().findViewById(viewID);
                                else if (from instanceof View)
                                    viewByID = ((View) from).findViewById(viewID);
                                else if (from instanceof android.app.Fragment)
                                    viewByID = ((android.app.Fragment) from).getView().findViewById(viewID);
                                else
                                    viewByID = null;
                                if (!ignoreNull && !annotation.canBeNull() && viewByID == null)
                                    throw new InjectException("field '" + "' not wired! Check your settings or layout xml id value!");
                                // Unlike the single-field case, missing views that are allowed
                                // stay as null entries, so the array keeps one slot per id, in id
                                // order.
                                temp.add(viewByID);
                            }
                            // Copying into the typed array lets the field assignment succeed; a
                            // found view that is not an instance of the element type makes
                            // arraycopy throw ArrayStoreException, which is rewrapped below.
                            System.arraycopy(temp.toArray(), 0, viewArray, 0, viewsID.length);

                            // The array field is always replaced, even when some or all entries
                            // are null.
                            field.set(injected, viewArray);
                        }
                    } catch (Exception ex) {
                        throw new InjectException(ex.getMessage(), ex);
                    }
                }
            }
        }
    }

    /**
     * Injects from the object into itself with the given null policy.
     */
    public static void inject(final Object injected, boolean ignoreNull) {
        inject(injected, injected, ignoreNull);
    }
}
