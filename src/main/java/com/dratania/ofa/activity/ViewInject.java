package com.dratania.ofa.activity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a view field for ViewInjectHelper: the view's id (else the id named like the field) and
 * the names of the handler methods its clicks call (else the ones InjectMapping names).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {
    /**
     * Left at this value, the id is looked up by name.
     */
    int id() default -2147483647;

    String click() default "";

    String longClick() default "";

    String itemClick() default "";

    String itemLongClick() default "";
}
