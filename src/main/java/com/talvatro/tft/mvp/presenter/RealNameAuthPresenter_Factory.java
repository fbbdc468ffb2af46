/*
 * Creates RealNameAuthPresenter objects for Dagger's Factory contract. get() asks each of the five
 * providers for one value and passes them to the constructor in its parameter order: model, view,
 * error handler, AppManager, Application. It then runs the stored members injector on the new
 * presenter and returns it. No instance is cached, so each get() builds a fresh presenter and
 * queries every provider again; create() is a static shortcut for the constructor.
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

public final class RealNameAuthPresenter_Factory implements Factory<RealNameAuthPresenter> {
  /**
   * Applied to each presenter after construction, so any fields it injects are set only after the
   * constructor has run and cannot be used inside it.
   */
  private final MembersInjector<RealNameAuthPresenter> realNameAuthPresenterMembersInjector;

  private final Provider<PersonalContract.Model> modelProvider;

  private final Provider<PersonalContract.RealNameAuthView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public RealNameAuthPresenter_Factory(
      MembersInjector<RealNameAuthPresenter> realNameAuthPresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.RealNameAuthView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.realNameAuthPresenterMembersInjector = realNameAuthPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RealNameAuthPresenter get() {
    // The argument order must match RealNameAuthPresenter's constructor; the providers are called
    // in that order, with one get() each per presenter.
    return MembersInjectors.injectMembers(
        realNameAuthPresenterMembersInjector,
        new RealNameAuthPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            rxErrorHandlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<RealNameAuthPresenter> create(
      MembersInjector<RealNameAuthPresenter> realNameAuthPresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.RealNameAuthView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new RealNameAuthPresenter_Factory(
        realNameAuthPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
