/*
 * Builds LoginVerifyCodePresenter instances. get() constructs the presenter from the model and
 * view providers, then runs the members injector to fill its four injected fields before returning
 * it. Each call creates a new instance, and create is a static shorthand for the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.VerifyCodeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginVerifyCodePresenter_Factory implements Factory<LoginVerifyCodePresenter> {
  private final MembersInjector<LoginVerifyCodePresenter> loginVerifyCodePresenterMembersInjector;

  private final Provider<VerifyCodeContract.Model> modelProvider;

  private final Provider<VerifyCodeContract.View> rootViewProvider;

  public LoginVerifyCodePresenter_Factory(
      MembersInjector<LoginVerifyCodePresenter> loginVerifyCodePresenterMembersInjector,
      Provider<VerifyCodeContract.Model> modelProvider,
      Provider<VerifyCodeContract.View> rootViewProvider) {
    this.loginVerifyCodePresenterMembersInjector = loginVerifyCodePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LoginVerifyCodePresenter get() {
    // Injection must come after construction because the fields belong to the instance; a
    // presenter taken straight from the constructor would still have a null mErrorHandler, and its
    // requests would build their subscribers with that null value.
    return MembersInjectors.injectMembers(loginVerifyCodePresenterMembersInjector, new LoginVerifyCodePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<LoginVerifyCodePresenter> create(
      MembersInjector<LoginVerifyCodePresenter> loginVerifyCodePresenterMembersInjector,
      Provider<VerifyCodeContract.Model> modelProvider,
      Provider<VerifyCodeContract.View> rootViewProvider) {
    return new LoginVerifyCodePresenter_Factory(loginVerifyCodePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
