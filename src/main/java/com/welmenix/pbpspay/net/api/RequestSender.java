/*
 * Handles requests shaped as beans. It takes the interface name from the request's class and the
 * answer class from the callback's type argument, then posts through HttpClient.request. The
 * callback is driven in this order: onStart, then onSuccess, or else onResponse (only when there
 * is an error body) followed by onError, then onFinish.
 */
package com.welmenix.pbpspay.net.api;

import android.content.Context;

import com.welmenix.pbpspay.ResultCallback;
import com.welmenix.pbpspay.bean.BaseResponseBean;
import com.welmenix.pbpspay.net.HttpClient;
import com.welmenix.pbpspay.net.ResponseHandler2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Sends a request bean to its interface and hands the parsed answer to the callback. The
 * interface is named after the bean (GetTokenReq goes to "getToken"), the answer's class is the
 * one the callback is declared for.
 */
public class RequestSender {

    public static <T> void send(Context context, Object request, ResultCallback<T> callback) {
        Class<T> answerClass = answerClass(callback);
        // onStart runs before the request goes out, and both answer paths end in onFinish, so a
        // caller can open and close a loading state with this pair.
        callback.onStart();
        HttpClient.getInstance().request(context, interfaceName(request), request, true, true,
                new ResponseHandler2<T>(answerClass) {
                    @Override
                    public void onBaseError(BaseResponseBean errorDetail, String errMsg) {
                        if (errorDetail != null) {
                            callback.onResponse(errorDetail);
                        }
                        String msg = errorDetail == null ? errMsg
                                : (errorDetail.getMsg() != null ? errorDetail.getMsg() : errorDetail.getH_resMsg());
                        // The message is the body's msg, else its h_resMsg, or errMsg when there
                        // is no body. A null result becomes "", so onError never receives null.
                        callback.onError(msg == null ? "" : msg);
                        callback.onFinish();
                    }

                    @Override
                    public void onData(T data, String responseBody) {
                        callback.onSuccess(data);
                        callback.onFinish();
                    }
                });
    }

    static String interfaceName(Object request) {
        String name = request.getClass().getSimpleName();
        if (name.endsWith("Req")) {
            name = name.substring(0, name.length() - 3);
        }
        // For example, QueryPayResultReq loses its suffix to give QueryPayResult, then becomes
        // queryPayResult. A name without the Req suffix only has its first letter lowered.
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> answerClass(ResultCallback<T> callback) {
        // Reads the type argument from the callback class's generic superclass. A class extending
        // ResultCallback<Foo> gives Foo, and ResultCallback<List<Foo>> gives List. A raw or
        // non-generic superclass falls back to BaseResponseBean.
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<T>) arg;
            }
            if (arg instanceof ParameterizedType) {
                return (Class<T>) ((ParameterizedType) arg).getRawType();
            }
        }
        return (Class<T>) BaseResponseBean.class;
    }
}
