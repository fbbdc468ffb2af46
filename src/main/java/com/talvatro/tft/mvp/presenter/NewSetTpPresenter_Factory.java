/*
 * Supplies NewSetTpPresenter to Dagger. It constructs the presenter with the model and view from
 * their providers and then fills its @Inject fields through the members injector.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.NewSetTpContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewSetTpPresenter_Factory implements Factory<NewSetTpPresenter> {
  private final MembersInjector<NewSetTpPresenter> newSetTpPresenterMembersInjector;

  private final Provider<NewSetTpContract.Model> modelProvider;

  private final Provider<NewSetTpContract.View> rootViewProvider;

  public NewSetTpPresenter_Factory(
      MembersInjector<NewSetTpPresenter> newSetTpPresenterMembersInjector,
      Provider<NewSetTpContract.Model> modelProvider,
      Provider<NewSetTpContract.View> rootViewProvider) {
    this.newSetTpPresenterMembersInjector = newSetTpPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewSetTpPresenter get() {
    // A new presenter is built on every call. The injector fills the four fields only after the
    // constructor returns, so the constructor must not use them.
    return MembersInjectors.injectMembers(newSetTpPresenterMembersInjector, new NewSetTpPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<NewSetTpPresenter> create(
      MembersInjector<NewSetTpPresenter> newSetTpPresenterMembersInjector,
      Provider<NewSetTpContract.Model> modelProvider,
      Provider<NewSetTpContract.View> rootViewProvider) {
    // Static shortcut that wraps the constructor with the same three arguments.
    return new NewSetTpPresenter_Factory(newSetTpPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
