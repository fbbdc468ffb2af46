/*
 * Creates MyDealingParkDetailPresenter instances. Each get call builds a new presenter from the
 * current model and view providers, then runs the members injector on it so the injected fields
 * are set before the presenter is returned.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MyDealingParkDetailContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyDealingParkDetailPresenter_Factory implements Factory<MyDealingParkDetailPresenter> {
  private final MembersInjector<MyDealingParkDetailPresenter>
      myDealingParkDetailPresenterMembersInjector;

  private final Provider<MyDealingParkDetailContract.Model> modelProvider;

  private final Provider<MyDealingParkDetailContract.View> rootViewProvider;

  public MyDealingParkDetailPresenter_Factory(
      MembersInjector<MyDealingParkDetailPresenter> myDealingParkDetailPresenterMembersInjector,
      Provider<MyDealingParkDetailContract.Model> modelProvider,
      Provider<MyDealingParkDetailContract.View> rootViewProvider) {
    this.myDealingParkDetailPresenterMembersInjector =
        myDealingParkDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyDealingParkDetailPresenter get() {
    // The constructor gets only the model and the view. The four @Inject fields arrive afterwards
    // from the members injector.
    return MembersInjectors.injectMembers(
        myDealingParkDetailPresenterMembersInjector,
        new MyDealingParkDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that takes the same three arguments as the constructor and returns the
   * factory under its Factory interface.
   */
  public static Factory<MyDealingParkDetailPresenter> create(
      MembersInjector<MyDealingParkDetailPresenter> myDealingParkDetailPresenterMembersInjector,
      Provider<MyDealingParkDetailContract.Model> modelProvider,
      Provider<MyDealingParkDetailContract.View> rootViewProvider) {
    return new MyDealingParkDetailPresenter_Factory(
        myDealingParkDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
