/*
 * Builds a MyPresenter for Dagger each time get() is called. The five providers are read in
 * constructor order: model, view, error handler, app manager, application. The new presenter then
 * goes through the members injector, so any field injection runs on the finished object before it
 * is returned. The static create method only wraps its six arguments in a new factory and checks
 * none of them.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.HomeContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  /**
   * Applied after the constructor has run, so injected fields are not yet set while MyPresenter's
   * constructor executes.
   */
  private final MembersInjector<MyPresenter> myPresenterMembersInjector;

  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.MyFragmentView> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public MyPresenter_Factory(
      MembersInjector<MyPresenter> myPresenterMembersInjector,
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.MyFragmentView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.myPresenterMembersInjector = myPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyPresenter get() {
    // Each call invokes get() on every provider, so whether the presenter receives fresh or shared
    // dependencies depends on how each provider is scoped, not on this factory.
    return MembersInjectors.injectMembers(
        myPresenterMembersInjector,
        new MyPresenter(
            modelProvider.get(),
            viewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * A null provider passed here is not rejected; it only fails when get() later dereferences it.
   */
  public static Factory<MyPresenter> create(
      MembersInjector<MyPresenter> myPresenterMembersInjector,
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.MyFragmentView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new MyPresenter_Factory(
        myPresenterMembersInjector,
        modelProvider,
        viewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
