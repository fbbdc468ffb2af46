/*
 * Static checks that gate navigation: each returns true when its condition holds, and otherwise
 * navigates with ARouter to a page that can satisfy it and returns false. The merchant and
 * real-name checks run the login check first, so a logged-out user is sent only to the login page.
 * checkWithLoading shows a TransitDialog and hands it, together with a weak reference to the
 * activity that was current at call time, to a LoadingTask. The two network task classes run a
 * request on the io scheduler, finish the dialog on the main thread, and route the response to
 * onDo or onDoError.
 */
package com.talvatro.tft.app.interceptors;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.MerchantDataUtils;
import com.talvatro.tft.app.utils.assist.AssistModeUtils;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.ui.widget.dialog.GlobalTipsDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.TransitDialog;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InterceptorHelper {

	/**
	 * 校验是否登录，未登录时跳转到登录页
	 */
	public static boolean checkLogin() {
		// A non-null cached user counts as logged in; no request is made here.
		if (null != UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext()))
			return true;
		ARouter.getInstance().build("/Tft/newLogin").navigation();
		return false;
	}

	/**
	 * 校验是否商户登录
	 */
	public static boolean checkMerchantLogin() {
		// When the user is not logged in, checkLogin has already opened the login page, so this
		// returns without also opening the merchant login page.
		if (!checkLogin())
			return false;
		// Merchant login is judged only by MerchantDataUtils.read() returning non-null.
		if (null != MerchantDataUtils.read())
			return true;
		ARouter.getInstance().build("/Tft/merchantLogin").navigation();
		return false;
	}

	/**
	 * 校验是否实名过 是: true  否: false
	 */
	public static boolean checkRealName() {
		if (!checkLogin())
			return false;
		// The user is read again after checkLogin saw one; the null test still guards the call on
		// user.
		User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
		if (null != user && user.hasRealNameComplected())
			return true;
		ARouter.getInstance().build("/Tft/GuideToRealname").navigation();
		return false;
	}

	/**
	 * Outside standard mode this opens the assist home page and returns false.
	 */
	public static boolean checkStandardMode() {
		if (AssistModeUtils.isStandardMode())
			return true;
		ARouter
				.getInstance()
				.build("/Tft/assistHome")
				.navigation();
		return false;
	}

	public static void checkWithLoading(LoadingTask task) {
		// The activity is captured before TransitDialog.show, so the reference points at the page
		// that started the check; being weak, it does not keep a closed activity alive.
		final WeakReference<Activity> sourceActivityRef =
				new WeakReference<>(
						ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext())
								.appManager().getCurrentActivity());
		// The task receives the dialog and has to finish it itself, as both task classes below do
		// on success and on error.
		TransitDialog.show(ContextUtils.obtainContext(), dialog -> task.onDo(dialog, sourceActivityRef));
	}

	public interface LoadingTask {
		void onDo(TransitDialog dialog, WeakReference<Activity> sourceActivityRef);
	}

	/**
	 * Same flow as SimpleNetWorkLoadingTask, but for BaseResult responses, and the activity
	 * reference is passed on to onDo.
	 */
	public static abstract class SimpleNetWorkLoadingTaskV2<T> implements LoadingTask {
		@Override
		public void onDo(TransitDialog dialog, WeakReference<Activity> sourceActivityRef) {
			RxErrorHandler rxErrorHandler = ArmsUtils
					.obtainAppComponentFromContext(ContextUtils.obtainContext())
					.rxErrorHandler();
			// bindUntilEvent ties the subscription to the dialog's DESTROY event, so the request
			// stops delivering once the dialog is destroyed.
			provideSource(
					ArmsUtils
							.obtainAppComponentFromContext(ContextUtils.obtainContext())
							.repositoryManager()
			)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.compose(dialog.bindUntilEvent(ActivityEvent.DESTROY))
					.subscribe(new ErrorHandleSubscriber<BaseResult<T>>(rxErrorHandler) {
						@Override
						public void onError(@NonNull Throwable cause) {
							// The dialog is finished before the hook runs; super.onError then
							// hands the error to RxErrorHandler.
							dialog.finish();
							onDoError(cause);
							super.onError(cause);
						}

						@Override
						public void onNext(@NonNull BaseResult<T> data) {
							dialog.finish();
							onDo(data, this, sourceActivityRef);
						}
					});
		}

		/**
		 * Empty hook; subclasses override it to react to a request error or an invalid response.
		 */
		public void onDoError(Throwable cause) {
		}

		public boolean isValid(BaseResult<T> data) {
			// Success status and data presence are both required, so a success response without
			// data takes the error branch.
			return data.isSuccess() && data.hasData();
		}

		public void onDo(BaseResult<T> data,
						  ErrorHandleSubscriber<BaseResult<T>> subscriber,
						  WeakReference<Activity> sourceActivityRef) {
			if (isValid(data)) {
				onDo(data.getData(), sourceActivityRef);
			} else {
				// An invalid response shows the server message and becomes an ApiException
				// carrying the response status, so onDoError sees request errors and business
				// errors alike.
				GlobalTipsDialog.showMessage(data.getMessage(), true);
				onDoError(new ApiException(data.getStatus(), data.getMessage()));
			}
		}

		/**
		 * Called only for valid responses, with the unwrapped data.
		 */
		public abstract void onDo(T data, WeakReference<Activity> sourceActivityRef);

		public abstract Observable<BaseResult<T>> provideSource(IRepositoryManager servicManager);
	}

	public static abstract class SimpleNetWorkLoadingTask<T> implements LoadingTask {
		@Override
		public void onDo(TransitDialog dialog, WeakReference<Activity> sourceActivityRef) {
			RxErrorHandler rxErrorHandler = ArmsUtils
					.obtainAppComponentFromContext(ContextUtils.obtainContext())
					.rxErrorHandler();
			provideSource(
					ArmsUtils
							.obtainAppComponentFromContext(ContextUtils.obtainContext())
							.repositoryManager()
			)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.compose(dialog.bindUntilEvent(ActivityEvent.DESTROY))
					.subscribe(new ErrorHandleSubscriber<BaseJson<T>>(rxErrorHandler) {
						@Override
						public void onError(@NonNull Throwable cause) {
							dialog.finish();
							onDoError(cause);
							super.onError(cause);
						}

						@Override
						public void onNext(@NonNull BaseJson<T> data) {
							dialog.finish();
							// Unlike the BaseResult variant, no activity reference is passed on.
							onDo(data, this);
						}
					});
		}

		public void onDoError(Throwable cause) {
		}

		public boolean isValid(BaseJson<T> data) {
			return data.isSuccess() && data.hasData();
		}

		/**
		 * Overriding this two-argument version bypasses isValid, the message dialog and the call
		 * to onDoError.
		 */
		public void onDo(BaseJson<T> data, ErrorHandleSubscriber<BaseJson<T>> subscriber) {
			if (isValid(data)) {
				onDo(data.getData());
			} else {
				GlobalTipsDialog.showMessage(data.getMessage(), true);
				onDoError(new ApiException(data.getStatus(), data.getMessage()));
			}
		}

		public abstract void onDo(T data);

		public abstract Observable<BaseJson<T>> provideSource(IRepositoryManager servicManager);
	}
}
