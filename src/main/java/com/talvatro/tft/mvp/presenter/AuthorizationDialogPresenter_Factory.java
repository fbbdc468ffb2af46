/*
 * Builds AuthorizationDialogPresenter instances for Dagger. get resolves the model and view, calls
 * the @Inject constructor, and runs the members injector, which fills the four injected framework
 * fields before the presenter is returned. Every get call yields a new presenter. create is a
 * static shortcut for the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.AuthorizationDialogContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthorizationDialogPresenter_Factory implements Factory<AuthorizationDialogPresenter> {
  private final MembersInjector<AuthorizationDialogPresenter> authorizationDialogPresenterMembersInjector;

  private final Provider<AuthorizationDialogContract.Model> modelProvider;

  private final Provider<AuthorizationDialogContract.View> rootViewProvider;

  /**
   * Keeps the injector and the two providers unresolved until get runs.
   */
  public AuthorizationDialogPresenter_Factory(
      MembersInjector<AuthorizationDialogPresenter> authorizationDialogPresenterMembersInjector,
      Provider<AuthorizationDialogContract.Model> modelProvider,
      Provider<AuthorizationDialogContract.View> rootViewProvider) {
    this.authorizationDialogPresenterMembersInjector = authorizationDialogPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AuthorizationDialogPresenter get() {
    // The constructor sees only model and view; the injected fields are assigned afterwards, and
    // injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        authorizationDialogPresenterMembersInjector,
        new AuthorizationDialogPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Takes the same three dependencies in the same order as the constructor and forwards them
   * unchanged.
   */
  public static Factory<AuthorizationDialogPresenter> create(
      MembersInjector<AuthorizationDialogPresenter> authorizationDialogPresenterMembersInjector,
      Provider<AuthorizationDialogContract.Model> modelProvider,
      Provider<AuthorizationDialogContract.View> rootViewProvider) {
    return new AuthorizationDialogPresenter_Factory(
        authorizationDialogPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
