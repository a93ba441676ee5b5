package com.bravero.ymsdk.utility.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * The ids represent the layout id ,and you will get the views 
 * if you set canBeNull = true will not throw {@link InjectException}.(use it on Field)
 * 
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface FromArray {
    /**
     * Ids in order: element i of the injected array holds the view found for value()[i].
     */
    int[] value();

    /**
     * When true, missing views become null elements instead of throwing.
     */
    boolean canBeNull() default false;
}
