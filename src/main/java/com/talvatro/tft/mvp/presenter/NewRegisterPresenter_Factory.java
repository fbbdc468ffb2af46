/*
 * Builds a NewRegisterPresenter on request. get() pulls the model and the view from their
 * providers and calls the constructor. It then runs the members injector on the new object, so the
 * four injected fields are set before it is returned. create is a static shorthand for the
 * constructor with the same three arguments.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.NewRegisterContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewRegisterPresenter_Factory implements Factory<NewRegisterPresenter> {
  private final MembersInjector<NewRegisterPresenter> newRegisterPresenterMembersInjector;

  private final Provider<NewRegisterContract.Model> modelProvider;

  private final Provider<NewRegisterContract.View> rootViewProvider;

  public NewRegisterPresenter_Factory(
      MembersInjector<NewRegisterPresenter> newRegisterPresenterMembersInjector,
      Provider<NewRegisterContract.Model> modelProvider,
      Provider<NewRegisterContract.View> rootViewProvider) {
    this.newRegisterPresenterMembersInjector = newRegisterPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewRegisterPresenter get() {
    // Construction comes first and field injection second, so the returned instance already holds
    // its injected fields.
    return MembersInjectors.injectMembers(newRegisterPresenterMembersInjector, new NewRegisterPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<NewRegisterPresenter> create(
      MembersInjector<NewRegisterPresenter> newRegisterPresenterMembersInjector,
      Provider<NewRegisterContract.Model> modelProvider,
      Provider<NewRegisterContract.View> rootViewProvider) {
    return new NewRegisterPresenter_Factory(newRegisterPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
