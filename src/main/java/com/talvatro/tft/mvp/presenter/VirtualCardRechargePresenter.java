/*
 * Presenter binding a CardContract.Model to a CardContract.VirtualCardRechargeView. It receives
 * the error handler, app manager and application through its injectable constructor and keeps them
 * in private fields, and it defines no request methods of its own.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VirtualCardRechargePresenter extends
		BasePresenter<CardContract.Model, CardContract.VirtualCardRechargeView> {

	private RxErrorHandler mRxErrorHandler;
	private AppManager mAppManager;
	private Application mApplication;

	@Inject
	public VirtualCardRechargePresenter(CardContract.Model model, CardContract.VirtualCardRechargeView rootView,
										RxErrorHandler handler, AppManager appManager, Application application) {
		super(model, rootView);
		this.mRxErrorHandler = handler;
		this.mAppManager = appManager;
		this.mApplication = application;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
