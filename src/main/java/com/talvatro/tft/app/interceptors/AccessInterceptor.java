package com.talvatro.tft.app.interceptors;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 访问拦截器
 */
@Target(ElementType.TYPE)
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface AccessInterceptor {
	/**
	 * 拦截器
	 */
	@NonNull Class<? extends InterceptorHandler> handler();

	/**
	 * 优先级
	 */
	int priority() default 2;
}
