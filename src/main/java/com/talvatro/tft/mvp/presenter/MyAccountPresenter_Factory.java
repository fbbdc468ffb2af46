/*
 * Supplies MyAccountPresenter to Dagger. It keeps one provider for each of the three constructor
 * arguments and a members injector. Each get() call pulls values from the providers, builds a new
 * presenter with them and then runs member injection on it.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class MyAccountPresenter_Factory implements Factory<MyAccountPresenter> {
	/**
	 * Applied after construction to fill any injectable fields or methods of the presenter.
	 */
	private final MembersInjector<MyAccountPresenter> myAccountPresenterMembersInjector;
	private final Provider<PersonalContract.Model> modelProvider;
	private final Provider<PersonalContract.MyAccountView> rootViewProvider;
	private final Provider<RxErrorHandler> handlerProvider;

	public MyAccountPresenter_Factory(
			MembersInjector<MyAccountPresenter> myAccountPresenterMembersInjector,
			Provider<PersonalContract.Model> modelProvider,
			Provider<PersonalContract.MyAccountView> rootViewProvider,
			Provider<RxErrorHandler> handlerProvider) {
		this.myAccountPresenterMembersInjector = myAccountPresenterMembersInjector;
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.handlerProvider = handlerProvider;
	}

	@Override
	public MyAccountPresenter get() {
		// The constructor runs first with provider values in its parameter order, and injection
		// follows on the finished instance.
		return MembersInjectors.injectMembers(
				myAccountPresenterMembersInjector,
				new MyAccountPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
	}

	/**
	 * Static entry point that only wraps the four dependencies in a new factory; nothing is
	 * resolved until get() is called.
	 */
	public static Factory<MyAccountPresenter> create(
			MembersInjector<MyAccountPresenter> myAccountPresenterMembersInjector,
			Provider<PersonalContract.Model> modelProvider,
			Provider<PersonalContract.MyAccountView> rootViewProvider,
			Provider<RxErrorHandler> handlerProvider) {
		return new MyAccountPresenter_Factory(
				myAccountPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
	}
}
