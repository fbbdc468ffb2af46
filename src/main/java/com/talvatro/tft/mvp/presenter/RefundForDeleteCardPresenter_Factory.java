/*
 * Creates RefundForDeleteCardPresenter objects. get() takes a model and a view from two providers
 * and calls the presenter's constructor with them. It then passes the presenter through the
 * members injector, so the four public fields are filled before the caller gets it.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.RefundForDeleteCardContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefundForDeleteCardPresenter_Factory implements Factory<RefundForDeleteCardPresenter> {
  /**
   * Applied after construction to each new presenter, so field values come from this injector's
   * own providers.
   */
  private final MembersInjector<RefundForDeleteCardPresenter> refundForDeleteCardPresenterMembersInjector;

  private final Provider<RefundForDeleteCardContract.Model> modelProvider;

  private final Provider<RefundForDeleteCardContract.View> rootViewProvider;

  public RefundForDeleteCardPresenter_Factory(
          MembersInjector<RefundForDeleteCardPresenter> refundForDeleteCardPresenterMembersInjector,
          Provider<RefundForDeleteCardContract.Model> modelProvider,
          Provider<RefundForDeleteCardContract.View> rootViewProvider) {
    this.refundForDeleteCardPresenterMembersInjector = refundForDeleteCardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RefundForDeleteCardPresenter get() {
    // Builds a new presenter on every call and asks each provider again. Injected fields are null
    // until injectMembers returns.
    return MembersInjectors.injectMembers(
            refundForDeleteCardPresenterMembersInjector,
        new RefundForDeleteCardPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Only stores the three arguments. No provider is touched until get() runs.
   */
  public static Factory<RefundForDeleteCardPresenter> create(
          MembersInjector<RefundForDeleteCardPresenter> refundForDeleteCardPresenterMembersInjector,
          Provider<RefundForDeleteCardContract.Model> modelProvider,
          Provider<RefundForDeleteCardContract.View> rootViewProvider) {
    return new RefundForDeleteCardPresenter_Factory(refundForDeleteCardPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
