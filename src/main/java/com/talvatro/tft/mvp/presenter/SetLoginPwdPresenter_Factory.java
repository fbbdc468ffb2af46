/*
 * Builds SetLoginPwdPresenter instances for Dagger. Each get call takes a model and a view from
 * their providers, creates a new presenter, and runs the members injector on it so its error
 * handler, app manager, application and image loader are set before anyone uses it.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.SetLoginPwdContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetLoginPwdPresenter_Factory implements Factory<SetLoginPwdPresenter> {
  private final MembersInjector<SetLoginPwdPresenter> setLoginPwdPresenterMembersInjector;

  private final Provider<SetLoginPwdContract.Model> modelProvider;

  private final Provider<SetLoginPwdContract.View> rootViewProvider;

  public SetLoginPwdPresenter_Factory(
      MembersInjector<SetLoginPwdPresenter> setLoginPwdPresenterMembersInjector,
      Provider<SetLoginPwdContract.Model> modelProvider,
      Provider<SetLoginPwdContract.View> rootViewProvider) {
    this.setLoginPwdPresenterMembersInjector = setLoginPwdPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SetLoginPwdPresenter get() {
    // Returns the same presenter after its injected fields are filled, so a caller never receives
    // one whose mApplication or mErrorHandler is still null.
    return MembersInjectors.injectMembers(
        setLoginPwdPresenterMembersInjector,
        new SetLoginPwdPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * A static entry point that wraps the injector and both providers in a new factory. No provider
   * is called until get runs.
   */
  public static Factory<SetLoginPwdPresenter> create(
      MembersInjector<SetLoginPwdPresenter> setLoginPwdPresenterMembersInjector,
      Provider<SetLoginPwdContract.Model> modelProvider,
      Provider<SetLoginPwdContract.View> rootViewProvider) {
    return new SetLoginPwdPresenter_Factory(
        setLoginPwdPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
