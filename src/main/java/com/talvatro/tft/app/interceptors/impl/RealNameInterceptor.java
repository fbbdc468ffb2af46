package com.talvatro.tft.app.interceptors.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.talvatro.tft.app.interceptors.InterceptorHelper;

/**
 * 校验实名
 *
 * @see com.talvatro.tft.app.interceptors.NeedRealName
 */
public class RealNameInterceptor extends LoginInterceptor {

	@Override
	public void process(Context context, @NonNull Postcard postcard, InterceptResultCallback callback) {
		// Login is checked first. A user who is not verified has already been sent to the real-name
		// guide by checkRealName; the abort only cancels this route.
		super.process(context, postcard, new InterceptResultCallback() {
			@Override
			public void onContinue() {
				if (InterceptorHelper.checkRealName()) {
					callback.onContinue();
				} else {
					callback.onAbort(new HandlerException("请在实名认证后访问"));
				}
			}

			@Override
			public void onAbort(Throwable exception) {
				callback.onAbort(exception);
			}
		});
	}
}
