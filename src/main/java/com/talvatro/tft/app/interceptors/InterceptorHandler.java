/*
 * A handler inspects a route's Postcard and reports back through a callback, calling onContinue to
 * let navigation proceed or onAbort with the cause to stop it.
 */
package com.talvatro.tft.app.interceptors;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * 拦截器处理方案
 */
public interface InterceptorHandler {

	void process(Context context, @NonNull Postcard postcard, InterceptResultCallback callback);

	interface InterceptResultCallback {
		void onContinue();

		void onAbort(Throwable exception);
	}
}
