/*
 * Builds a NewLoginByVCPresenter on request. get() takes the model and the view from their
 * providers and calls the constructor. It then passes the new object through the members injector,
 * so the four injected fields are set before it is returned. create is a static shorthand for the
 * constructor with the same three arguments.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.NewLoginByVCContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewLoginByVCPresenter_Factory implements Factory<NewLoginByVCPresenter> {
  private final MembersInjector<NewLoginByVCPresenter> newLoginByVCPresenterMembersInjector;

  private final Provider<NewLoginByVCContract.Model> modelProvider;

  private final Provider<NewLoginByVCContract.View> rootViewProvider;

  public NewLoginByVCPresenter_Factory(
      MembersInjector<NewLoginByVCPresenter> newLoginByVCPresenterMembersInjector,
      Provider<NewLoginByVCContract.Model> modelProvider,
      Provider<NewLoginByVCContract.View> rootViewProvider) {
    this.newLoginByVCPresenterMembersInjector = newLoginByVCPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewLoginByVCPresenter get() {
    // Constructor injection happens before field injection, so the returned instance already holds
    // its injected fields.
    return MembersInjectors.injectMembers(newLoginByVCPresenterMembersInjector, new NewLoginByVCPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<NewLoginByVCPresenter> create(
      MembersInjector<NewLoginByVCPresenter> newLoginByVCPresenterMembersInjector,
      Provider<NewLoginByVCContract.Model> modelProvider,
      Provider<NewLoginByVCContract.View> rootViewProvider) {
    return new NewLoginByVCPresenter_Factory(newLoginByVCPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
