/*
 * Lets a route continue only in standard mode; otherwise checkStandardMode has already opened the
 * assist home page, and the route is aborted with a HandlerException. The class holds no fields,
 * so the shared INSTANCE can serve every call.
 */
package com.talvatro.tft.app.interceptors.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.talvatro.tft.app.interceptors.InterceptorHandler;
import com.talvatro.tft.app.interceptors.InterceptorHelper;

/**
 * 校验辅助模式
 */
public class AssistModeInterceptor implements InterceptorHandler {

	public static final InterceptorHandler INSTANCE = new AssistModeInterceptor();

	@Override
	public void process(Context context, @NonNull Postcard postcard, InterceptResultCallback callback) {
		if (InterceptorHelper.checkStandardMode()) {
			callback.onContinue();
		} else {
			callback.onAbort(new HandlerException("进入辅助模式"));
		}
	}
}
