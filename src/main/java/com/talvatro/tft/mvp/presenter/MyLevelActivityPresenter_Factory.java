/*
 * Creates MyLevelActivityPresenter instances. get() builds one from the model and view providers,
 * then has the members injector fill its four injected fields before returning it. create is a
 * static wrapper around the constructor that takes the same three dependencies in the same order.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MyLevelActivityContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyLevelActivityPresenter_Factory implements Factory<MyLevelActivityPresenter> {
  /**
   * Applied to each new presenter by get(); it is what sets the fields the constructor leaves
   * empty.
   */
  private final MembersInjector<MyLevelActivityPresenter> myLevelActivityPresenterMembersInjector;

  private final Provider<MyLevelActivityContract.Model> modelProvider;

  private final Provider<MyLevelActivityContract.View> rootViewProvider;

  public MyLevelActivityPresenter_Factory(
      MembersInjector<MyLevelActivityPresenter> myLevelActivityPresenterMembersInjector,
      Provider<MyLevelActivityContract.Model> modelProvider,
      Provider<MyLevelActivityContract.View> rootViewProvider) {
    this.myLevelActivityPresenterMembersInjector = myLevelActivityPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyLevelActivityPresenter get() {
    // Builds a new presenter on each call. Injection follows construction, so the injected fields
    // are null until this step finishes.
    return MembersInjectors.injectMembers(
        myLevelActivityPresenterMembersInjector,
        new MyLevelActivityPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<MyLevelActivityPresenter> create(
      MembersInjector<MyLevelActivityPresenter> myLevelActivityPresenterMembersInjector,
      Provider<MyLevelActivityContract.Model> modelProvider,
      Provider<MyLevelActivityContract.View> rootViewProvider) {
    return new MyLevelActivityPresenter_Factory(
        myLevelActivityPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
