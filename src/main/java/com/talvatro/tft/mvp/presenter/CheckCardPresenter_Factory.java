/*
 * Builds a CheckCardPresenter on request: get() takes a model and a view from their providers,
 * constructs a new presenter with them and then has the members injector fill its injected fields,
 * so each call returns a fresh instance. create() only wraps the three arguments in a new factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CheckCardContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckCardPresenter_Factory implements Factory<CheckCardPresenter> {
  private final MembersInjector<CheckCardPresenter> checkCardPresenterMembersInjector;

  private final Provider<CheckCardContract.Model> modelProvider;

  private final Provider<CheckCardContract.View> rootViewProvider;

  public CheckCardPresenter_Factory(
      MembersInjector<CheckCardPresenter> checkCardPresenterMembersInjector,
      Provider<CheckCardContract.Model> modelProvider,
      Provider<CheckCardContract.View> rootViewProvider) {
    this.checkCardPresenterMembersInjector = checkCardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CheckCardPresenter get() {
    // Construction comes first because field injection works on the finished instance that is then
    // returned.
    return MembersInjectors.injectMembers(
        checkCardPresenterMembersInjector,
        new CheckCardPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CheckCardPresenter> create(
      MembersInjector<CheckCardPresenter> checkCardPresenterMembersInjector,
      Provider<CheckCardContract.Model> modelProvider,
      Provider<CheckCardContract.View> rootViewProvider) {
    return new CheckCardPresenter_Factory(checkCardPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
