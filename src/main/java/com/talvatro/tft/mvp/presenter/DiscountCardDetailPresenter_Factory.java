/*
 * Builds DiscountCardDetailPresenter for Dagger: get() constructs a new presenter from the current
 * model and view providers, then passes it to the members injector, which fills its injected
 * fields before the presenter is returned. create is the static entry point that wraps the three
 * dependencies in a factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DiscountCardDetailContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DiscountCardDetailPresenter_Factory implements Factory<DiscountCardDetailPresenter> {
  private final MembersInjector<DiscountCardDetailPresenter> discountCardDetailPresenterMembersInjector;

  private final Provider<DiscountCardDetailContract.Model> modelProvider;

  private final Provider<DiscountCardDetailContract.View> rootViewProvider;

  public DiscountCardDetailPresenter_Factory(
      MembersInjector<DiscountCardDetailPresenter> discountCardDetailPresenterMembersInjector,
      Provider<DiscountCardDetailContract.Model> modelProvider,
      Provider<DiscountCardDetailContract.View> rootViewProvider) {
    this.discountCardDetailPresenterMembersInjector = discountCardDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DiscountCardDetailPresenter get() {
    // Constructor injection happens before field injection, so the presenter's injected fields are
    // still unset while its constructor runs; each get() call yields a fresh instance.
    return MembersInjectors.injectMembers(
        discountCardDetailPresenterMembersInjector,
        new DiscountCardDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DiscountCardDetailPresenter> create(
      MembersInjector<DiscountCardDetailPresenter> discountCardDetailPresenterMembersInjector,
      Provider<DiscountCardDetailContract.Model> modelProvider,
      Provider<DiscountCardDetailContract.View> rootViewProvider) {
    return new DiscountCardDetailPresenter_Factory(
        discountCardDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
