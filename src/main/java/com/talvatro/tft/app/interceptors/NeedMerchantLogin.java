/*
 * Runtime annotation for types, inherited by subclasses, with a priority defaulting to 2, the same
 * default as AccessInterceptor.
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
public @interface NeedMerchantLogin {
	int priority() default 2;
}
