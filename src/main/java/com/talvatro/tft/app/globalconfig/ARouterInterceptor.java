/*
 * Global ARouter interceptor that builds a chain of handlers for each navigation before letting a
 * route through. process first sends web routes whose URL ShopUtils recognises to the Youzan web
 * activity. It then gathers handler beans from a serialized list in the postcard extras and from
 * the destination class's access annotations, sorts them by priority and runs them one at a time.
 * Each handler is created by reflection and resumes the chain through its callback, so the shared
 * iterator is the only progress state. The context stored by init is passed to every handler.
 */
package com.talvatro.tft.app.globalconfig;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.talvatro.tft.app.interceptors.AccessInterceptor;
import com.talvatro.tft.app.interceptors.BlackGrayLimit;
import com.talvatro.tft.app.interceptors.CheckAssistMode;
import com.talvatro.tft.app.interceptors.InterceptorHandler;
import com.talvatro.tft.app.interceptors.InterceptorHandlerBean;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.app.interceptors.NeedMerchantLogin;
import com.talvatro.tft.app.interceptors.NeedRealName;
import com.talvatro.tft.app.interceptors.impl.AssistModeInterceptor;
import com.talvatro.tft.app.interceptors.impl.DisallowBlackGrayInterceptor;
import com.talvatro.tft.app.interceptors.impl.DisallowBlackInterceptor;
import com.talvatro.tft.app.interceptors.impl.LoginInterceptor;
import com.talvatro.tft.app.interceptors.impl.MerchantLoginInterceptor;
import com.talvatro.tft.app.interceptors.impl.RealNameInterceptor;
import com.talvatro.tft.app.utils.ShopUtils;
import com.talvatro.tft.mvp.ui.activity.YouzanWebActivity;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

@Interceptor(priority = 1)
public class ARouterInterceptor implements IInterceptor {
    /**
     * Bundle key where a caller may put a serializable List of InterceptorHandlerBean to add
     * handlers beyond those named by the destination's annotations.
     */
    public static final String INTERCEPTOR_HANDLERS = "com.talvatro.tft.ARouterInterceptorHandlers";

    private Context context;
    /**
     * Sorts in ascending priority, so beans with priorities 5, 1 and 3 run as 1, 3, 5;
     * Collections.sort is stable, so equal priorities keep list order, with beans from the extras
     * ahead of beans from annotations.
     */
    private static final Comparator<InterceptorHandlerBean> comparator = (bean, bean1) -> bean.getPriority() - bean1.getPriority();



    /**
     * Runs one handler per call and recurses from its onContinue, so a handler may finish
     * asynchronously; the chain ends with callback.onContinue once the iterator is exhausted, or
     * with onInterrupt at the first abort.
     */
    private void doInterceptorChain(final Postcard postcard, final InterceptorCallback callback, final Iterator<InterceptorHandlerBean> handlerBeans) {
        try {
            if (!handlerBeans.hasNext()) {
                callback.onContinue(postcard);
                return;
            }

            // Needs an accessible no-argument constructor; a new handler instance is made for
            // every navigation.
            InterceptorHandler handler = (InterceptorHandler) handlerBeans.next().getHandlerClass().newInstance();
            handler.process(context, postcard, new InterceptorHandler.InterceptResultCallback() {
                @Override
                public void onContinue() {
                    doInterceptorChain(postcard, callback, handlerBeans);
                }

                @Override
                public void onAbort(Throwable error) {
                    callback.onInterrupt(error);
                }
            });

        } catch (IllegalAccessException | InstantiationException e) {
            // A handler class that cannot be instantiated stops the navigation rather than being
            // skipped.
            callback.onInterrupt(e);
        }

    }


    /**
     * Called in init progress, Do some initialize work.
     *
     * @param context
     */
    @Override
    public void init(Context context) {
        // Kept so that every handler receives it in process.
        this.context = context;
    }


    /**
     * Handle function, do interceptor's work here.
     *
     * @param postcard
     * @param callback
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The path and destination are rewritten before the destination is read below, so the
        // Youzan activity's own annotations decide the chain.
        if ("/Tft/Web".equals(postcard.getPath())) {
            String url = postcard.getExtras().getString("web_view_url", null);
            if (ShopUtils.isYouzanUrl(url)) {
                postcard.setPath("/Tft/YouzanWeb");
                postcard.setDestination(YouzanWebActivity.class);
            }
        }

        Class<?> destination = postcard.getDestination();
        if (destination != null) {
            List<InterceptorHandlerBean> interceptorHandlers = new ArrayList<>();
            if (postcard.getExtras() != null) {
                // Unchecked cast: the extra must hold a List of beans stored under
                // INTERCEPTOR_HANDLERS.
                List<InterceptorHandlerBean> optionalHandlers = (List<InterceptorHandlerBean>) postcard.getExtras().getSerializable(INTERCEPTOR_HANDLERS);
                if (optionalHandlers != null) {
                    interceptorHandlers.addAll(optionalHandlers);
                }
            }
            // Only annotations present on the destination class count, and annotation types not
            // matched below are ignored.
            Annotation[] annotations = destination.getAnnotations();

            for (Annotation annotation : annotations) {
                if (annotation.annotationType() == NeedLogin.class) {
                    interceptorHandlers.add(new InterceptorHandlerBean(LoginInterceptor.class, ((NeedLogin) annotation).priority()));
                } else if (annotation.annotationType() == NeedRealName.class) {
                    interceptorHandlers.add(new InterceptorHandlerBean(RealNameInterceptor.class, ((NeedRealName) annotation).priority()));
                } else if (annotation.annotationType() == AccessInterceptor.class) {
                    // AccessInterceptor names its handler class directly, so any
                    // InterceptorHandler can be attached without changing this method.
                    AccessInterceptor interceptor = (AccessInterceptor) annotation;
                    interceptorHandlers.add(new InterceptorHandlerBean(interceptor.handler(), interceptor.priority()));
                } else if (annotation.annotationType() == BlackGrayLimit.class) {
                    BlackGrayLimit blackGrayLimit = (BlackGrayLimit) annotation;
                    if (blackGrayLimit.isCustom()) {
                        interceptorHandlers.add(new InterceptorHandlerBean(DisallowBlackGrayInterceptor.class, blackGrayLimit.priority()));
                    } else {
                        interceptorHandlers.add(new InterceptorHandlerBean(DisallowBlackInterceptor.class, blackGrayLimit.priority()));
                    }
                } else if (annotation.annotationType() == NeedMerchantLogin.class) {
                    interceptorHandlers.add(new InterceptorHandlerBean(MerchantLoginInterceptor.class, ((NeedMerchantLogin) annotation).priority()));
                } else if (annotation.annotationType() == CheckAssistMode.class) {
                    interceptorHandlers.add(new InterceptorHandlerBean(AssistModeInterceptor.class, ((CheckAssistMode) annotation).priority()));
                }
            }

            // With no handlers, or with a null destination, navigation goes on unchanged through
            // the final onContinue.
            if (!interceptorHandlers.isEmpty()) {
                Collections.sort(interceptorHandlers, comparator);
                doInterceptorChain(postcard, callback, interceptorHandlers.iterator());
                return;
            }
        }

        callback.onContinue(postcard);
    }
}
