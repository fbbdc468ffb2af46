/*
 * Dagger Factory for BasicUserInfoPresenter. All five dependencies are passed through the
 * constructor, and the members injector then runs on the new instance as well. create bundles the
 * injector and the five providers in the same order as the constructor's parameters.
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

public final class BasicUserInfoPresenter_Factory implements Factory<BasicUserInfoPresenter> {
  /**
   * Applied to each presenter after construction, in get.
   */
  private final MembersInjector<BasicUserInfoPresenter> basicUserInfoPresenterMembersInjector;
  private final Provider<UserContract.Model> modelProvider;
  private final Provider<UserContract.BasicUserInfoView> viewProvider;
  /**
   * Supplies the RxErrorHandler that both request methods of the presenter hand to their
   * subscribers.
   */
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public BasicUserInfoPresenter_Factory(
      MembersInjector<BasicUserInfoPresenter> basicUserInfoPresenterMembersInjector,
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.BasicUserInfoView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.basicUserInfoPresenterMembersInjector = basicUserInfoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a new presenter. The providers are asked in constructor order: model, view,
   * error handler, app manager, application. The member injection step then runs on the
   * constructed instance before it is returned.
   */
  @Override
  public BasicUserInfoPresenter get() {
    return MembersInjectors.injectMembers(
        basicUserInfoPresenterMembersInjector,
        new BasicUserInfoPresenter(
            modelProvider.get(),
            viewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * The static entry point. Arguments are positional, and the order must match the constructor's,
   * including the injector coming first.
   */
  public static Factory<BasicUserInfoPresenter> create(
      MembersInjector<BasicUserInfoPresenter> basicUserInfoPresenterMembersInjector,
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.BasicUserInfoView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new BasicUserInfoPresenter_Factory(
        basicUserInfoPresenterMembersInjector,
        modelProvider,
        viewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
