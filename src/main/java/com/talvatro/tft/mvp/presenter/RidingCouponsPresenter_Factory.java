/*
 * Supplies RidingCouponsPresenter instances. Each one is built from the model and view providers,
 * then handed to the members injector, which fills its injected fields before it is returned.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.RidingCouponsContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RidingCouponsPresenter_Factory implements Factory<RidingCouponsPresenter> {
  private final MembersInjector<RidingCouponsPresenter> ridingCouponsPresenterMembersInjector;

  private final Provider<RidingCouponsContract.Model> modelProvider;

  private final Provider<RidingCouponsContract.View> rootViewProvider;

  public RidingCouponsPresenter_Factory(
      MembersInjector<RidingCouponsPresenter> ridingCouponsPresenterMembersInjector,
      Provider<RidingCouponsContract.Model> modelProvider,
      Provider<RidingCouponsContract.View> rootViewProvider) {
    this.ridingCouponsPresenterMembersInjector = ridingCouponsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RidingCouponsPresenter get() {
    // Each get builds a new presenter and reads both providers again. Its injected fields are
    // filled before the caller receives it.
    return MembersInjectors.injectMembers(ridingCouponsPresenterMembersInjector, new RidingCouponsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<RidingCouponsPresenter> create(
      MembersInjector<RidingCouponsPresenter> ridingCouponsPresenterMembersInjector,
      Provider<RidingCouponsContract.Model> modelProvider,
      Provider<RidingCouponsContract.View> rootViewProvider) {
    // Static entry point equivalent to the constructor.
    return new RidingCouponsPresenter_Factory(ridingCouponsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
