/*
 * Builds LoginPresenter instances for dependency injection. get() takes the model, view, error
 * handler, app manager and application from their providers, passes them to the presenter's
 * @Inject constructor, then runs the members injector on the new instance and returns it. Nothing
 * is cached, so each get() creates a new presenter and calls every provider once; whether those
 * dependencies are shared depends on the providers. create is a static shorthand for the
 * constructor.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.LoginContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginPresenter get() {
    // The providers are read in constructor-parameter order, and the members injector runs only
    // after construction, so any field it sets is still unset inside the constructor.
    return MembersInjectors.injectMembers(loginPresenterMembersInjector, new LoginPresenter(modelProvider.get(), viewProvider.get(), handlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, modelProvider, viewProvider, handlerProvider, appManagerProvider, applicationProvider);
  }
}
