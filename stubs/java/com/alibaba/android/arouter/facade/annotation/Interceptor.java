// Stand-in for ARouter's @Interceptor: an IInterceptor that every navigation passes through, lower
// priority first. Kept at run time: ARouter.init finds the classes that carry it (see ARouter).
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Interceptor {
    int priority();
}
