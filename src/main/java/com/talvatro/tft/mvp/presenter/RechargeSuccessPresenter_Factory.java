/*
 * Builds RechargeSuccessPresenter instances for dependency injection. get takes a model, view and
 * error handler from the three providers and passes them to the constructor. It then runs the
 * members injector over the new object and returns it. create is a static shortcut for the
 * constructor, and each get call constructs a new presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class RechargeSuccessPresenter_Factory implements Factory<RechargeSuccessPresenter> {
  private final MembersInjector<RechargeSuccessPresenter> rechargeSuccessPresenterMembersInjector;

  private final Provider<PersonalContract.Model> modelProvider;

  private final Provider<PersonalContract.RechargeSuccessView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public RechargeSuccessPresenter_Factory(
      MembersInjector<RechargeSuccessPresenter> rechargeSuccessPresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.RechargeSuccessView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Providers are stored unresolved, so nothing is fetched until get runs.
    this.rechargeSuccessPresenterMembersInjector = rechargeSuccessPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public RechargeSuccessPresenter get() {
    // Construction comes before member injection. MembersInjectors.injectMembers hands the
    // instance to the injector and returns that same instance, so callers receive a fully injected
    // presenter.
    return MembersInjectors.injectMembers(
        rechargeSuccessPresenterMembersInjector,
        new RechargeSuccessPresenter(
            modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get()));
  }

  public static Factory<RechargeSuccessPresenter> create(
      MembersInjector<RechargeSuccessPresenter> rechargeSuccessPresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.RechargeSuccessView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RechargeSuccessPresenter_Factory(
        rechargeSuccessPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider);
  }
}
