/*
 * Builds MyCarPresenter instances. Each get call makes a new presenter from the current model and
 * view providers, then hands it to the members injector so its @Inject fields are filled before it
 * is returned.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MyCarContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyCarPresenter_Factory implements Factory<MyCarPresenter> {
  private final MembersInjector<MyCarPresenter> myCarPresenterMembersInjector;

  private final Provider<MyCarContract.Model> modelProvider;

  private final Provider<MyCarContract.View> rootViewProvider;

  public MyCarPresenter_Factory(
      MembersInjector<MyCarPresenter> myCarPresenterMembersInjector,
      Provider<MyCarContract.Model> modelProvider,
      Provider<MyCarContract.View> rootViewProvider) {
    this.myCarPresenterMembersInjector = myCarPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyCarPresenter get() {
    // Construction comes before field injection, so the injected fields are still null while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        myCarPresenterMembersInjector,
        new MyCarPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static alternative to the constructor, taking the same three arguments.
   */
  public static Factory<MyCarPresenter> create(
      MembersInjector<MyCarPresenter> myCarPresenterMembersInjector,
      Provider<MyCarContract.Model> modelProvider,
      Provider<MyCarContract.View> rootViewProvider) {
    return new MyCarPresenter_Factory(myCarPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
