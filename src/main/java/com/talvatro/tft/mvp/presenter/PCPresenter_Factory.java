/*
 * Builds PCPresenter instances on demand: get pulls one value from each of the five providers,
 * passes them to the PCPresenter constructor, then runs the members injector on the new object
 * before returning it. Each get call yields a new presenter, and create is a static shortcut to
 * the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.UserContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class PCPresenter_Factory implements Factory<PCPresenter> {
  /**
   * Applied after construction in get; the presenter's own dependencies all arrive through its
   * constructor.
   */
  private final MembersInjector<PCPresenter> pCPresenterMembersInjector;

  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.PCView> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public PCPresenter_Factory(
      MembersInjector<PCPresenter> pCPresenterMembersInjector,
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.PCView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.pCPresenterMembersInjector = pCPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are read on each call, and the argument order must match the PCPresenter
   * constructor: model, view, error handler, app manager, application.
   */
  @Override
  public PCPresenter get() {
    return MembersInjectors.injectMembers(
        pCPresenterMembersInjector,
        new PCPresenter(
            modelProvider.get(),
            viewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static Factory<PCPresenter> create(
      MembersInjector<PCPresenter> pCPresenterMembersInjector,
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.PCView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new PCPresenter_Factory(
        pCPresenterMembersInjector,
        modelProvider,
        viewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
