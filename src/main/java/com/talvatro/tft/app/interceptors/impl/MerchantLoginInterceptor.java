/*
 * Chains two checks: the inherited login check runs first, and only when it continues does
 * checkMerchantLogin run, which opens the merchant login page if no merchant data is stored. A
 * login failure is forwarded as is; a merchant failure aborts with its own HandlerException.
 */
package com.talvatro.tft.app.interceptors.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.talvatro.tft.app.interceptors.InterceptorHandler;
import com.talvatro.tft.app.interceptors.InterceptorHelper;

public class MerchantLoginInterceptor extends LoginInterceptor {

	public static final InterceptorHandler INSTANCE = new MerchantLoginInterceptor();

	@Override
	public void process(Context context, @NonNull Postcard postcard, InterceptResultCallback callback) {

		super.process(context, postcard, new InterceptResultCallback() {
			@Override
			public void onAbort(Throwable exception) {
				callback.onAbort(exception);
			}

			@Override
			public void onContinue() {
				// checkMerchantLogin repeats the login check before it reads the merchant data.
				if (InterceptorHelper.checkMerchantLogin()) {
					callback.onContinue();
				} else {
					callback.onAbort(new HandlerException("请登录商户后访问"));
				}
			}
		});


	}
}
