/*
 * Creates CooperationCouponListPresenter instances for dependency injection. Each get() takes a
 * model and a view from their providers, calls the constructor, then runs the members injector to
 * fill the four field dependencies before returning the instance. Because field injection follows
 * construction, those fields are unset while the constructor runs.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CooperationCouponListContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CooperationCouponListPresenter_Factory implements Factory<CooperationCouponListPresenter> {
  private final MembersInjector<CooperationCouponListPresenter>
      cooperationCouponListPresenterMembersInjector;

  private final Provider<CooperationCouponListContract.Model> modelProvider;

  private final Provider<CooperationCouponListContract.View> rootViewProvider;

  public CooperationCouponListPresenter_Factory(
      MembersInjector<CooperationCouponListPresenter>
          cooperationCouponListPresenterMembersInjector,
      Provider<CooperationCouponListContract.Model> modelProvider,
      Provider<CooperationCouponListContract.View> rootViewProvider) {
    this.cooperationCouponListPresenterMembersInjector =
        cooperationCouponListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CooperationCouponListPresenter get() {
    // Every call builds a new presenter; nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        cooperationCouponListPresenterMembersInjector,
        new CooperationCouponListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static creation method equivalent to the constructor, returning the factory through its
   * Factory interface type.
   */
  public static Factory<CooperationCouponListPresenter> create(
      MembersInjector<CooperationCouponListPresenter>
          cooperationCouponListPresenterMembersInjector,
      Provider<CooperationCouponListContract.Model> modelProvider,
      Provider<CooperationCouponListContract.View> rootViewProvider) {
    return new CooperationCouponListPresenter_Factory(
        cooperationCouponListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
