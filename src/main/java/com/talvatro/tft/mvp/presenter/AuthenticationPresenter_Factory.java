/*
 * Builds AuthenticationPresenter instances for Dagger. get pulls the model and view from their
 * providers and calls the @Inject constructor. It then runs the new object through the members
 * injector, so mErrorHandler is set before the presenter is returned. Each get call constructs a
 * fresh presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.AuthenticationContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthenticationPresenter_Factory implements Factory<AuthenticationPresenter> {
  private final MembersInjector<AuthenticationPresenter> authenticationPresenterMembersInjector;

  private final Provider<AuthenticationContract.Model> modelProvider;

  private final Provider<AuthenticationContract.View> rootViewProvider;

  public AuthenticationPresenter_Factory(
      MembersInjector<AuthenticationPresenter> authenticationPresenterMembersInjector,
      Provider<AuthenticationContract.Model> modelProvider,
      Provider<AuthenticationContract.View> rootViewProvider) {
    this.authenticationPresenterMembersInjector = authenticationPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AuthenticationPresenter get() {
    // The constructor runs before member injection, so it cannot use mErrorHandler.
    // MembersInjectors.injectMembers hands back the same instance it injected.
    return MembersInjectors.injectMembers(
        authenticationPresenterMembersInjector,
        new AuthenticationPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; it stores the three dependencies without
   * resolving any of them.
   */
  public static Factory<AuthenticationPresenter> create(
      MembersInjector<AuthenticationPresenter> authenticationPresenterMembersInjector,
      Provider<AuthenticationContract.Model> modelProvider,
      Provider<AuthenticationContract.View> rootViewProvider) {
    return new AuthenticationPresenter_Factory(
        authenticationPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
