/*
 * Creates DiscountCardTicketsPresenter instances for Dagger: each get() call constructs a new
 * presenter from the model and view providers and runs the members injector on it before returning
 * it, so callers receive a presenter with its injected fields set. Reusing one instance per
 * fragment scope is left to the component that wraps this factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DiscountCardTicketsContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DiscountCardTicketsPresenter_Factory implements Factory<DiscountCardTicketsPresenter> {
  private final MembersInjector<DiscountCardTicketsPresenter> discountCardTicketsPresenterMembersInjector;

  private final Provider<DiscountCardTicketsContract.Model> modelProvider;

  private final Provider<DiscountCardTicketsContract.View> rootViewProvider;

  public DiscountCardTicketsPresenter_Factory(
      MembersInjector<DiscountCardTicketsPresenter> discountCardTicketsPresenterMembersInjector,
      Provider<DiscountCardTicketsContract.Model> modelProvider,
      Provider<DiscountCardTicketsContract.View> rootViewProvider) {
    this.discountCardTicketsPresenterMembersInjector = discountCardTicketsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DiscountCardTicketsPresenter get() {
    // MembersInjectors.injectMembers returns the instance it was given once injection is done, so
    // the freshly built presenter is what get() returns.
    return MembersInjectors.injectMembers(
        discountCardTicketsPresenterMembersInjector,
        new DiscountCardTicketsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DiscountCardTicketsPresenter> create(
      MembersInjector<DiscountCardTicketsPresenter> discountCardTicketsPresenterMembersInjector,
      Provider<DiscountCardTicketsContract.Model> modelProvider,
      Provider<DiscountCardTicketsContract.View> rootViewProvider) {
    return new DiscountCardTicketsPresenter_Factory(
        discountCardTicketsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
