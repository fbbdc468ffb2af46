/*
 * Supplies MyBankCardPresenter to Dagger. It keeps one provider for each of the five constructor
 * arguments together with a members injector. Each get() call resolves every provider, constructs
 * a new presenter in constructor order and then applies member injection. The static create method
 * only stores these dependencies, so nothing is resolved until get() is called. The class is final
 * and has no other state.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PersonalContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class MyBankCardPresenter_Factory implements Factory<MyBankCardPresenter> {
	/**
	 * Runs against the built presenter to fill injectable members that the constructor does not
	 * take.
	 */
	private final MembersInjector<MyBankCardPresenter> myBankCardPresenterMembersInjector;
	private final Provider<PersonalContract.Model> modelProvider;
	private final Provider<PersonalContract.MyBankCardView> rootViewProvider;
	private final Provider<RxErrorHandler> rxErrorHandlerProvider;
	private final Provider<AppManager> appManagerProvider;
	private final Provider<Application> applicationProvider;

	public MyBankCardPresenter_Factory(
			MembersInjector<MyBankCardPresenter> myBankCardPresenterMembersInjector,
			Provider<PersonalContract.Model> modelProvider,
			Provider<PersonalContract.MyBankCardView> rootViewProvider,
			Provider<RxErrorHandler> rxErrorHandlerProvider,
			Provider<AppManager> appManagerProvider,
			Provider<Application> applicationProvider) {
		this.myBankCardPresenterMembersInjector = myBankCardPresenterMembersInjector;
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.rxErrorHandlerProvider = rxErrorHandlerProvider;
		this.appManagerProvider = appManagerProvider;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public MyBankCardPresenter get() {
		// The arguments must stay in the same order as the presenter constructor: model, view,
		// error handler, app manager, application.
		return MembersInjectors.injectMembers(
				myBankCardPresenterMembersInjector,
				new MyBankCardPresenter(
						modelProvider.get(),
						rootViewProvider.get(),
						rxErrorHandlerProvider.get(),
						appManagerProvider.get(),
						applicationProvider.get()));
	}

	/**
	 * Mirrors the constructor so that a component can obtain the factory without calling new
	 * directly.
	 */
	public static Factory<MyBankCardPresenter> create(
			MembersInjector<MyBankCardPresenter> myBankCardPresenterMembersInjector,
			Provider<PersonalContract.Model> modelProvider,
			Provider<PersonalContract.MyBankCardView> rootViewProvider,
			Provider<RxErrorHandler> rxErrorHandlerProvider,
			Provider<AppManager> appManagerProvider,
			Provider<Application> applicationProvider) {
		return new MyBankCardPresenter_Factory(
				myBankCardPresenterMembersInjector,
				modelProvider,
				rootViewProvider,
				rxErrorHandlerProvider,
				appManagerProvider,
				applicationProvider);
	}
}
