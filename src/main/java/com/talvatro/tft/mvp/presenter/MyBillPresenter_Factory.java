/*
 * Supplies MyBillPresenter to Dagger. It keeps a members injector and one provider for each of the
 * five constructor arguments. On every get() call it resolves all five providers, builds a new
 * presenter in constructor order and then applies member injection to it. The static create method
 * only stores the dependencies, so nothing is resolved until get() is called.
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

public final class MyBillPresenter_Factory implements Factory<MyBillPresenter> {
	/**
	 * Applied after construction to fill any injectable fields or methods of the presenter.
	 */
	private final MembersInjector<MyBillPresenter> myBillPresenterMembersInjector;
	private final Provider<PersonalContract.Model> modelProvider;
	private final Provider<PersonalContract.MyBillView> viewProvider;
	private final Provider<RxErrorHandler> handlerProvider;
	private final Provider<AppManager> appManagerProvider;
	private final Provider<Application> applicationProvider;

	public MyBillPresenter_Factory(
			MembersInjector<MyBillPresenter> myBillPresenterMembersInjector,
			Provider<PersonalContract.Model> modelProvider,
			Provider<PersonalContract.MyBillView> viewProvider,
			Provider<RxErrorHandler> handlerProvider,
			Provider<AppManager> appManagerProvider,
			Provider<Application> applicationProvider) {
		this.myBillPresenterMembersInjector = myBillPresenterMembersInjector;
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.handlerProvider = handlerProvider;
		this.appManagerProvider = appManagerProvider;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public MyBillPresenter get() {
		// Each call builds a new presenter, so repeated get() calls never return the same instance
		// from this factory.
		return MembersInjectors.injectMembers(
				myBillPresenterMembersInjector,
				new MyBillPresenter(
						modelProvider.get(),
						viewProvider.get(),
						handlerProvider.get(),
						appManagerProvider.get(),
						applicationProvider.get()));
	}

	/**
	 * Takes the same dependencies as the constructor and returns them wrapped, with nothing
	 * resolved yet.
	 */
	public static Factory<MyBillPresenter> create(
			MembersInjector<MyBillPresenter> myBillPresenterMembersInjector,
			Provider<PersonalContract.Model> modelProvider,
			Provider<PersonalContract.MyBillView> viewProvider,
			Provider<RxErrorHandler> handlerProvider,
			Provider<AppManager> appManagerProvider,
			Provider<Application> applicationProvider) {
		return new MyBillPresenter_Factory(
				myBillPresenterMembersInjector,
				modelProvider,
				viewProvider,
				handlerProvider,
				appManagerProvider,
				applicationProvider);
	}
}
