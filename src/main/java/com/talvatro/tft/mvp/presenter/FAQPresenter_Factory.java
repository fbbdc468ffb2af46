/*
 * Builds FAQPresenter objects for dependency injection. It keeps one provider for each constructor
 * argument plus a members injector. Each get() call asks every provider for a value, constructs
 * the presenter, then runs the injector on it before returning it. The static create method only
 * wraps the constructor, so both ways of getting a factory behave the same.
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

public final class FAQPresenter_Factory implements Factory<FAQPresenter> {
  private final MembersInjector<FAQPresenter> fAQPresenterMembersInjector;

  private final Provider<PersonalContract.Model> modelProvider;

  private final Provider<PersonalContract.FAQView> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the injector and the five providers. No provider is called until get() runs, so
   * building the factory fetches no dependencies.
   */
  public FAQPresenter_Factory(
      MembersInjector<FAQPresenter> fAQPresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.FAQView> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.fAQPresenterMembersInjector = fAQPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FAQPresenter get() {
    // A new presenter is constructed on every call. The provider order (model, view, error
    // handler, app manager, application) must match the FAQPresenter constructor parameters.
    // MembersInjectors.injectMembers returns the same instance once its fields are injected.
    return MembersInjectors.injectMembers(
        fAQPresenterMembersInjector,
        new FAQPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static shorthand that forwards the same six arguments to the constructor.
   */
  public static Factory<FAQPresenter> create(
      MembersInjector<FAQPresenter> fAQPresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.FAQView> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new FAQPresenter_Factory(
        fAQPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
