/*
 * Produces a new DiscountCardCommodityPresenter on each get. The model and view are read from
 * their providers and passed to the constructor. The members injector then fills the error
 * handler, app manager, image loader and application fields before the instance is returned.
 * create only stores the three dependencies and calls none of them, so no provider is touched
 * until get runs.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DiscountCardCommodityContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DiscountCardCommodityPresenter_Factory
    implements Factory<DiscountCardCommodityPresenter> {
  private final MembersInjector<DiscountCardCommodityPresenter>
      discountCardCommodityPresenterMembersInjector;

  private final Provider<DiscountCardCommodityContract.Model> modelProvider;

  private final Provider<DiscountCardCommodityContract.View> rootViewProvider;

  public DiscountCardCommodityPresenter_Factory(
      MembersInjector<DiscountCardCommodityPresenter>
          discountCardCommodityPresenterMembersInjector,
      Provider<DiscountCardCommodityContract.Model> modelProvider,
      Provider<DiscountCardCommodityContract.View> rootViewProvider) {
    this.discountCardCommodityPresenterMembersInjector =
        discountCardCommodityPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DiscountCardCommodityPresenter get() {
    // Field injection follows construction, so the constructor cannot use any @Inject field; each
    // one stays null until this call returns.
    return MembersInjectors.injectMembers(
        discountCardCommodityPresenterMembersInjector,
        new DiscountCardCommodityPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DiscountCardCommodityPresenter> create(
      MembersInjector<DiscountCardCommodityPresenter>
          discountCardCommodityPresenterMembersInjector,
      Provider<DiscountCardCommodityContract.Model> modelProvider,
      Provider<DiscountCardCommodityContract.View> rootViewProvider) {
    return new DiscountCardCommodityPresenter_Factory(
        discountCardCommodityPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
