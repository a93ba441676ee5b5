package com.bravero.ymsdk.utility.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p/>
 * Injectable Field ,the value is the layout id and if you set canBeNull = true
 * will not throw {@link InjectException}. (use it on Field)
 * </p>
 * 
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface From {
    /**
     * Resource id looked up with findViewById on the source object passed to Injector.inject.
     */
    int value();

    /**
     * When true, a missing view leaves the field unchanged instead of throwing.
     */
    boolean canBeNull() default false;
}
