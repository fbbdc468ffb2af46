/*
 * Creates FAQ2Presenter instances for Dagger. get pulls the model, view, error handler, app
 * manager and application from their providers, in the same order as the presenter's constructor
 * parameters. It builds a new presenter from them and then passes it through the members injector.
 * Since every dependency comes through the constructor, the presenter can use them immediately.
 * Each call to get calls each provider once and returns a separate instance.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.FAQ2Contract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class FAQ2Presenter_Factory implements Factory<FAQ2Presenter> {
  private final MembersInjector<FAQ2Presenter> fAQ2PresenterMembersInjector;

  private final Provider<FAQ2Contract.Model> modelProvider;

  private final Provider<FAQ2Contract.View> rootViewProvider;

  /**
   * These three providers feed the constructor arguments stored in the presenter's private fields.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public FAQ2Presenter_Factory(
      MembersInjector<FAQ2Presenter> fAQ2PresenterMembersInjector,
      Provider<FAQ2Contract.Model> modelProvider,
      Provider<FAQ2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.fAQ2PresenterMembersInjector = fAQ2PresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FAQ2Presenter get() {
    return
    MembersInjectors.injectMembers(fAQ2PresenterMembersInjector, new FAQ2Presenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that forwards all six arguments to the constructor unchanged.
   */
  public static Factory<FAQ2Presenter> create(
      MembersInjector<FAQ2Presenter> fAQ2PresenterMembersInjector,
      Provider<FAQ2Contract.Model> modelProvider,
      Provider<FAQ2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new FAQ2Presenter_Factory(
        fAQ2PresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
