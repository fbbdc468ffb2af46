/*
 * Continues the route when a cached user exists; otherwise checkLogin has opened the login page
 * and the route is aborted with a HandlerException. Three of the shown handlers extend it and call
 * super.process first, so the login check runs before their own.
 */
package com.talvatro.tft.app.interceptors.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.talvatro.tft.app.interceptors.InterceptorHandler;
import com.talvatro.tft.app.interceptors.InterceptorHelper;

/**
 * 校验登录
 */
public class LoginInterceptor implements InterceptorHandler {

	public static final InterceptorHandler INSTANCE = new LoginInterceptor();

	@Override
	public void process(Context context, @NonNull Postcard postcard, InterceptResultCallback callback) {
		if (InterceptorHelper.checkLogin()) {
			callback.onContinue();
		} else {
			callback.onAbort(new HandlerException("请在登录后访问"));
		}
	}
}
