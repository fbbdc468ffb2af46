/*
 * Dagger factory for MerchantLoginPresenter. get creates a presenter from the model and view
 * providers, then runs the members injector over it, so its four injected fields are set before it
 * is returned.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MerchantLoginContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantLoginPresenter_Factory implements Factory<MerchantLoginPresenter> {
  /**
   * Fills the presenter's injected fields after construction; without it those fields would stay
   * null.
   */
  private final MembersInjector<MerchantLoginPresenter> merchantLoginPresenterMembersInjector;

  private final Provider<MerchantLoginContract.Model> modelProvider;

  private final Provider<MerchantLoginContract.View> rootViewProvider;

  public MerchantLoginPresenter_Factory(
      MembersInjector<MerchantLoginPresenter> merchantLoginPresenterMembersInjector,
      Provider<MerchantLoginContract.Model> modelProvider,
      Provider<MerchantLoginContract.View> rootViewProvider) {
    this.merchantLoginPresenterMembersInjector = merchantLoginPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MerchantLoginPresenter get() {
    // Builds a new presenter on each call, and both providers are queried each time.
    return MembersInjectors.injectMembers(merchantLoginPresenterMembersInjector, new MerchantLoginPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static counterpart of the constructor, with identical argument order.
   */
  public static Factory<MerchantLoginPresenter> create(
      MembersInjector<MerchantLoginPresenter> merchantLoginPresenterMembersInjector,
      Provider<MerchantLoginContract.Model> modelProvider,
      Provider<MerchantLoginContract.View> rootViewProvider) {
    return new MerchantLoginPresenter_Factory(merchantLoginPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
