/*
 * Extends RealNameInterceptor and, once its check continues, verifies the payment account. With no
 * network it shows a toast and aborts at once; otherwise the account request runs under the
 * loading dialog. It overrides the two-argument onDo, so the base validity check and tips dialog
 * are bypassed. An open account continues. A closed account, or a response with status 1, opens
 * the open-payment-code page and aborts. Any other response toasts the server message and aborts
 * with an ApiException.
 */
package com.talvatro.tft.app.interceptors.impl;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.widget.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.talvatro.tft.app.interceptors.InterceptorHelper;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.model.api.service.DockerCustomerCompatibleService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.PayAccountData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 检查是否开通消费码
 */
public class PaymentCodeInterceptor extends RealNameInterceptor {

	@SuppressLint("CheckResult")
	private void processInner(Context context, Postcard postcard, InterceptResultCallback callback) {
		// Checked before any dialog is shown, so an offline user gets a toast instead of a loading
		// dialog and a failed request.
		if (!NetworkUtils.isConnected()) {
			ToastUtils.showOnUiThread(ContextUtils.obtainContext(), "网络似乎出了点问题，请重试", 0);
			// This case is marked with a plain Throwable rather than a HandlerException.
			callback.onAbort(new Throwable("network not connected!"));
			return;
		}
		InterceptorHelper
				.checkWithLoading(
						new InterceptorHelper.SimpleNetWorkLoadingTask<PayAccountData>() {

							@Override
							public void onDoError(Throwable cause) {
								// Only request errors reach this hook, because the overridden
								// two-argument onDo below never calls onDoError.
								super.onDoError(cause);
								callback.onAbort(cause);
							}

							@Override
							public Observable<BaseJson<PayAccountData>> provideSource(IRepositoryManager servicManager) {
								final RequestBody body = RequestServiceImpl
										.getInstance()
										.getRequestBody(null);
								return servicManager
										.obtainRetrofitService(DockerCustomerCompatibleService.class)
										.getAccount(body);
							}


							@Override
							public void onDo(BaseJson<PayAccountData> data,
																	ErrorHandleSubscriber<BaseJson<PayAccountData>> subscriber) {
								// Success with data decides by isOpen; otherwise status 1 is
								// treated as not yet opened, so, for example, a failed response
								// with status 1 still opens the open-payment-code page.
								if (data.isSuccess() && data.hasData()) {
									PayAccountData accountData = data.getData();
									if (accountData.isOpen()) {
										callback.onContinue();
									} else {
										ARouter.getInstance().
												build("/Tft/open_payment_code")
												.navigation();
										callback.onAbort(new HandlerException("请开通消费码后重试"));
									}
								} else if (1 == data.getStatus()) {
									ARouter.getInstance().
											build("/Tft/open_payment_code")
											.navigation();
									callback.onAbort(new HandlerException("请开通消费码后重试"));
								} else {
									// A toast is used here instead of the GlobalTipsDialog shown
									// by the base onDo.
									ToastUtils.showOnUiThread(ContextUtils.obtainContext(), data.getMessage(), 0);
									callback.onAbort(new ApiException(data.getStatus(), data.getMessage()));
								}
							}

							// Left empty because the overridden two-argument onDo never calls it.
							@Override
							public void onDo(PayAccountData data) {

							}

						});
	}

	@Override
	public void process(Context context, @NonNull Postcard postcard, InterceptResultCallback callback) {
		super.process(context, postcard, new InterceptResultCallback() {
			@Override
			public void onContinue() {
				// Reached only when the inherited check has continued; the original callback
				// receives the final result.
				processInner(context, postcard, callback);
			}

			@Override
			public void onAbort(Throwable exception) {
				callback.onAbort(exception);
			}
		});
	}
}
