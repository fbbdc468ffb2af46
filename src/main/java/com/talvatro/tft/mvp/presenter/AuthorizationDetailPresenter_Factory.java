/*
 * Builds AuthorizationDetailPresenter instances for Dagger. get resolves the model and view, calls
 * the @Inject constructor, and then runs the members injector. That step fills mErrorHandler,
 * mApplication, mImageLoader and mAppManager before the presenter is returned. A new presenter is
 * constructed on every get call.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.AuthorizationDetailContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthorizationDetailPresenter_Factory implements Factory<AuthorizationDetailPresenter> {
  private final MembersInjector<AuthorizationDetailPresenter> authorizationDetailPresenterMembersInjector;

  private final Provider<AuthorizationDetailContract.Model> modelProvider;

  private final Provider<AuthorizationDetailContract.View> rootViewProvider;

  /**
   * Holds the injector and the two providers unresolved; nothing is fetched until get is called.
   */
  public AuthorizationDetailPresenter_Factory(
      MembersInjector<AuthorizationDetailPresenter> authorizationDetailPresenterMembersInjector,
      Provider<AuthorizationDetailContract.Model> modelProvider,
      Provider<AuthorizationDetailContract.View> rootViewProvider) {
    this.authorizationDetailPresenterMembersInjector = authorizationDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AuthorizationDetailPresenter get() {
    // The constructor runs before the four injected fields are set, so it must not read them.
    // injectMembers returns the same instance once the fields are filled.
    return MembersInjectors.injectMembers(
        authorizationDetailPresenterMembersInjector,
        new AuthorizationDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same three dependencies in the same order.
   */
  public static Factory<AuthorizationDetailPresenter> create(
      MembersInjector<AuthorizationDetailPresenter> authorizationDetailPresenterMembersInjector,
      Provider<AuthorizationDetailContract.Model> modelProvider,
      Provider<AuthorizationDetailContract.View> rootViewProvider) {
    return new AuthorizationDetailPresenter_Factory(
        authorizationDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
