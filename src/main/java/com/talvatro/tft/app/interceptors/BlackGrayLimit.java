/*
 * Runtime annotation for types, inherited by subclasses, carrying a flag and a priority that
 * defaults to 1; isCustom has no default, so every use must set it.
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
/**
 * 黑灰名单限制注解
 * 拦截器根据此注解，决定黑灰名单处理策略
 */
public @interface BlackGrayLimit {
	boolean isCustom();

	/**
	 * 优先级
	 */
	int priority() default 1;
}
