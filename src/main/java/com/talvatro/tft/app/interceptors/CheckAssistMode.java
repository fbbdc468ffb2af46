/*
 * Marker annotation for types, kept at run time and inherited by subclasses, holding only a
 * priority that defaults to 0.
 */
package com.talvatro.tft.app.interceptors;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckAssistMode {
	int priority() default 0;
}
