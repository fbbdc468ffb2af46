/*
 * Checks login first, then asks the parking service whether the user has a bound car while the
 * loading dialog is shown. A bound car lets the route continue. With no bound car, the my-car page
 * opens and the route is aborted. A failed request or an invalid response aborts the route with
 * its cause.
 */
package com.talvatro.tft.app.interceptors.impl;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.app.interceptors.InterceptorHelper;
import com.talvatro.tft.mvp.model.api.service.ParkingService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.MyCarInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * 检查是否绑定车辆
 */
public class ParklotInterceptor extends LoginInterceptor {

	@SuppressLint("CheckResult")
	private void processInner(Context context, Postcard postcard, InterceptResultCallback callback) {
		// The single-argument task variant is used, so invalid responses go through the base
		// isValid check and its tips dialog before reaching onDoError.
		InterceptorHelper.checkWithLoading(new InterceptorHelper.SimpleNetWorkLoadingTask<MyCarInfo>() {
			@Override
			public void onDoError(Throwable cause) {
				super.onDoError(cause);
				// Request errors arrive here directly, and invalid responses arrive as an
				// ApiException built by the base onDo; both abort the route.
				callback.onAbort(cause);
			}

			@Override
			public Observable<BaseJson<MyCarInfo>> provideSource(IRepositoryManager servicManager) {
				RequestBody body = RequestServiceImpl
						.getInstance()
						.getRequestBody(null);
				// getRequestBody is passed null, and the resulting body is sent to isBindCar.
				return servicManager
						.obtainRetrofitService(ParkingService.class)
						.isBindCar(body);
			}

			@Override
			public void onDo(MyCarInfo data) {
				if (data.isBind()) {
					callback.onContinue();
				} else {
					// The bind page is opened before aborting, so the user lands where a car can
					// be bound.
					ARouter
							.getInstance()
							.build("/Tft/myCar")
							.navigation();
					callback.onAbort(new HandlerException("请在绑定车辆后继续"));
				}
			}
		});
	}

	@Override
	public void process(Context context, @NonNull Postcard postcard, InterceptResultCallback callback) {
		super.process(context, postcard, new InterceptResultCallback() {
			@Override
			public void onContinue() {
				// The network check runs only after the login check has passed; the original
				// callback is passed through so its result ends the chain.
				processInner(context, postcard, callback);
			}

			@Override
			public void onAbort(Throwable exception) {
				callback.onAbort(exception);
			}
		});

	}
}
