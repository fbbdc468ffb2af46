/*
 * Builds a NewForgetPwdPresenter on request. get() pulls the model and the view from their
 * providers and calls the constructor with them. It then runs the members injector on the new
 * object, so the four injected fields are set before the presenter is handed back. create is a
 * static shorthand for the constructor with the same three arguments.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.NewForgetPwdContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewForgetPwdPresenter_Factory implements Factory<NewForgetPwdPresenter> {
  private final MembersInjector<NewForgetPwdPresenter> newForgetPwdPresenterMembersInjector;

  private final Provider<NewForgetPwdContract.Model> modelProvider;

  private final Provider<NewForgetPwdContract.View> rootViewProvider;

  public NewForgetPwdPresenter_Factory(
      MembersInjector<NewForgetPwdPresenter> newForgetPwdPresenterMembersInjector,
      Provider<NewForgetPwdContract.Model> modelProvider,
      Provider<NewForgetPwdContract.View> rootViewProvider) {
    this.newForgetPwdPresenterMembersInjector = newForgetPwdPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewForgetPwdPresenter get() {
    // Constructor injection comes first and field injection second, so the returned instance
    // already holds its injected fields.
    return MembersInjectors.injectMembers(newForgetPwdPresenterMembersInjector, new NewForgetPwdPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<NewForgetPwdPresenter> create(
      MembersInjector<NewForgetPwdPresenter> newForgetPwdPresenterMembersInjector,
      Provider<NewForgetPwdContract.Model> modelProvider,
      Provider<NewForgetPwdContract.View> rootViewProvider) {
    return new NewForgetPwdPresenter_Factory(newForgetPwdPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
