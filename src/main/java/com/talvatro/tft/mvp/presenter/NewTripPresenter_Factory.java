/*
 * Builds NewTripPresenter instances for Dagger's Factory contract. get() takes a fresh model and
 * root view from the two providers, passes them to the presenter's constructor, and then runs the
 * members injector on the new presenter so its injected fields are set before it is returned.
 * create() is a static shortcut to the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.NewTripContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewTripPresenter_Factory implements Factory<NewTripPresenter> {
  private final MembersInjector<NewTripPresenter> newTripPresenterMembersInjector;

  private final Provider<NewTripContract.Model> modelProvider;

  private final Provider<NewTripContract.View> rootViewProvider;

  public NewTripPresenter_Factory(
      MembersInjector<NewTripPresenter> newTripPresenterMembersInjector,
      Provider<NewTripContract.Model> modelProvider,
      Provider<NewTripContract.View> rootViewProvider) {
    this.newTripPresenterMembersInjector = newTripPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewTripPresenter get() {
    // The constructor arguments are resolved first, so field injection only runs on a fully
    // constructed presenter. Each call builds a new presenter and calls each provider once.
    return MembersInjectors.injectMembers(
        newTripPresenterMembersInjector, new NewTripPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<NewTripPresenter> create(
      MembersInjector<NewTripPresenter> newTripPresenterMembersInjector,
      Provider<NewTripContract.Model> modelProvider,
      Provider<NewTripContract.View> rootViewProvider) {
    return new NewTripPresenter_Factory(newTripPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
