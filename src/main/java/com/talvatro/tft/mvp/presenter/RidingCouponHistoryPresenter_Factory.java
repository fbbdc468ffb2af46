package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.RidingCouponHistoryContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates RidingCouponHistoryPresenter objects. Each get() builds a new one from the model and
 * view providers and then applies the members injector, so the public fields are set before it is
 * returned.
 */
public final class RidingCouponHistoryPresenter_Factory implements Factory<RidingCouponHistoryPresenter> {
  /**
   * Runs after construction on every new presenter and fills its four public fields.
   */
  private final MembersInjector<RidingCouponHistoryPresenter> ridingCouponHistoryPresenterMembersInjector;

  private final Provider<RidingCouponHistoryContract.Model> modelProvider;

  private final Provider<RidingCouponHistoryContract.View> rootViewProvider;

  public RidingCouponHistoryPresenter_Factory(
          MembersInjector<RidingCouponHistoryPresenter> ridingCouponHistoryPresenterMembersInjector,
          Provider<RidingCouponHistoryContract.Model> modelProvider,
          Provider<RidingCouponHistoryContract.View> rootViewProvider) {
    this.ridingCouponHistoryPresenterMembersInjector = ridingCouponHistoryPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RidingCouponHistoryPresenter get() {
    // The constructor runs first and field injection second. Each call asks both providers again
    // and returns a different presenter.
    return MembersInjectors.injectMembers(
            ridingCouponHistoryPresenterMembersInjector,
        new RidingCouponHistoryPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Stores the three arguments without calling any provider. Work starts only when get() is
   * invoked.
   */
  public static Factory<RidingCouponHistoryPresenter> create(
          MembersInjector<RidingCouponHistoryPresenter> ridingCouponHistoryPresenterMembersInjector,
          Provider<RidingCouponHistoryContract.Model> modelProvider,
          Provider<RidingCouponHistoryContract.View> rootViewProvider) {
    return new RidingCouponHistoryPresenter_Factory(ridingCouponHistoryPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
