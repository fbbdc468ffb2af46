/*
 * Runs the inherited login check and, only if it passes, asks UserStateCheckHelper about the
 * user's state while a TransitDialog is shown. The helper receives a transformer for its request,
 * the isCustomType flag, a continue action and an abort action that takes a message. On abort the
 * route fails with that message, and a tips dialog shows it over the activity that was current
 * before the loading dialog opened.
 */
package com.talvatro.tft.app.interceptors.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.mvp.ui.widget.dialog.GlobalTipsDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.TransitDialog;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * 用户是否是黑灰名单（封禁）
 *
 * @see com.talvatro.tft.app.interceptors.BlackGrayLimit
 */
public class BlackGrayInterceptor extends LoginInterceptor {

	/**
	 * Passed unchanged to checkUserState; the two subclasses fix it to true or false.
	 */
	private boolean isCustomType;

	public BlackGrayInterceptor(boolean isCustomType) {
		this.isCustomType = isCustomType;
	}

	@SuppressLint("CheckResult")
	private void processInner(Context context, Postcard postcard, InterceptResultCallback callback) {
		final WeakReference<Activity> sourceActivityRef =
				new WeakReference<>(
						ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext())
								.appManager().getCurrentActivity());
		// The transformer moves the request to io, delivers results on the main thread, ends the
		// subscription on the dialog's DESTROY event, and finishes the dialog in doFinally on both
		// success and error.
		TransitDialog.show(
				context,
				dialog -> UserStateCheckHelper
						.getInstance()
						.checkUserState(
								// 检查用户当前状态
								observable -> observable
										.subscribeOn(Schedulers.io())
										.observeOn(AndroidSchedulers.mainThread())
										.compose(dialog.bindUntilEvent(ActivityEvent.DESTROY))
										.doFinally(dialog::finish),
								isCustomType,
								callback::onContinue,
								message -> {
									// The route is aborted before the message is shown;
									// sourceActivityRef.get() may return null if that activity has
									// been collected.
									callback.onAbort(new HandlerException(message));
									GlobalTipsDialog.showMessageCompat(message, sourceActivityRef.get());
								}
						)
		);
	}

	@Override
	public void process(Context context, @NonNull Postcard postcard, InterceptResultCallback callback) {
		// A login failure is forwarded unchanged and the state check is skipped.
		super.process(context, postcard, new InterceptResultCallback() {
			@Override
			public void onContinue() {
				processInner(context, postcard, callback);
			}

			@Override
			public void onAbort(Throwable exception) {
				callback.onAbort(exception);
			}
		});
	}
}
