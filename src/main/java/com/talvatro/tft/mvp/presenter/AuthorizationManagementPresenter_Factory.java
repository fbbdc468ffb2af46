/*
 * Dagger factory that produces AuthorizationManagementPresenter instances. get takes the model and
 * the view from their providers and passes them to the presenter's constructor. It then applies
 * the members injector, so every returned instance has both its constructor arguments and its
 * injected fields set.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.AuthorizationManagementContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthorizationManagementPresenter_Factory implements Factory<AuthorizationManagementPresenter> {
  private final MembersInjector<AuthorizationManagementPresenter> authorizationManagementPresenterMembersInjector;

  private final Provider<AuthorizationManagementContract.Model> modelProvider;

  private final Provider<AuthorizationManagementContract.View> rootViewProvider;

  public AuthorizationManagementPresenter_Factory(
      MembersInjector<AuthorizationManagementPresenter> authorizationManagementPresenterMembersInjector,
      Provider<AuthorizationManagementContract.Model> modelProvider,
      Provider<AuthorizationManagementContract.View> rootViewProvider) {
    this.authorizationManagementPresenterMembersInjector = authorizationManagementPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AuthorizationManagementPresenter get() {
    // Construction comes before field injection, so the injected fields are null while the
    // constructor runs; the injected instance is what is returned.
    return MembersInjectors.injectMembers(authorizationManagementPresenterMembersInjector, new AuthorizationManagementPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shorthand for the constructor, taking the same three arguments.
   */
  public static Factory<AuthorizationManagementPresenter> create(
      MembersInjector<AuthorizationManagementPresenter> authorizationManagementPresenterMembersInjector,
      Provider<AuthorizationManagementContract.Model> modelProvider,
      Provider<AuthorizationManagementContract.View> rootViewProvider) {
    return new AuthorizationManagementPresenter_Factory(authorizationManagementPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
