/*
 * Dagger factory for the hall discount-card presenter. Each get() creates a new presenter from the
 * model and view providers and then hands it to the members injector, which sets mErrorHandler. So
 * each call yields a separate, fully injected instance.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.HallDiscountCardContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HallDiscountCardPresenter_Factory implements Factory<HallDiscountCardPresenter> {
  private final MembersInjector<HallDiscountCardPresenter> hallDiscountCardPresenterMembersInjector;

  private final Provider<HallDiscountCardContract.Model> modelProvider;

  private final Provider<HallDiscountCardContract.View> rootViewProvider;

  public HallDiscountCardPresenter_Factory(
      MembersInjector<HallDiscountCardPresenter> hallDiscountCardPresenterMembersInjector,
      Provider<HallDiscountCardContract.Model> modelProvider,
      Provider<HallDiscountCardContract.View> rootViewProvider) {
    this.hallDiscountCardPresenterMembersInjector = hallDiscountCardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HallDiscountCardPresenter get() {
    // The presenter is constructed first and injected second, so mErrorHandler is null during its
    // constructor. The injected instance is returned.
    return MembersInjectors.injectMembers(
        hallDiscountCardPresenterMembersInjector,
        new HallDiscountCardPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static counterpart of the constructor. It stores the injector and providers without calling
   * them.
   */
  public static Factory<HallDiscountCardPresenter> create(
      MembersInjector<HallDiscountCardPresenter> hallDiscountCardPresenterMembersInjector,
      Provider<HallDiscountCardContract.Model> modelProvider,
      Provider<HallDiscountCardContract.View> rootViewProvider) {
    return new HallDiscountCardPresenter_Factory(
        hallDiscountCardPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
