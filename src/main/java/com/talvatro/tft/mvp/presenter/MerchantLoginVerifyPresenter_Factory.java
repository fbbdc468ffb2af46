/*
 * Dagger factory for MerchantLoginVerifyPresenter. get constructs the presenter from the model and
 * view providers, then applies the members injector, so mErrorHandler and the other injected
 * fields are set before the presenter is handed out. create builds a factory from the same three
 * arguments.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MerchantLoginVerifyContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantLoginVerifyPresenter_Factory implements Factory<MerchantLoginVerifyPresenter> {
  /**
   * Runs on every presenter this factory builds, filling the fields the constructor does not take.
   */
  private final MembersInjector<MerchantLoginVerifyPresenter> merchantLoginVerifyPresenterMembersInjector;

  private final Provider<MerchantLoginVerifyContract.Model> modelProvider;

  private final Provider<MerchantLoginVerifyContract.View> rootViewProvider;

  public MerchantLoginVerifyPresenter_Factory(
      MembersInjector<MerchantLoginVerifyPresenter> merchantLoginVerifyPresenterMembersInjector,
      Provider<MerchantLoginVerifyContract.Model> modelProvider,
      Provider<MerchantLoginVerifyContract.View> rootViewProvider) {
    this.merchantLoginVerifyPresenterMembersInjector = merchantLoginVerifyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MerchantLoginVerifyPresenter get() {
    // Each call creates a new presenter and queries the model provider, then the view provider,
    // once each.
    return MembersInjectors.injectMembers(merchantLoginVerifyPresenterMembersInjector, new MerchantLoginVerifyPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static counterpart of the constructor, with arguments in the same order.
   */
  public static Factory<MerchantLoginVerifyPresenter> create(
      MembersInjector<MerchantLoginVerifyPresenter> merchantLoginVerifyPresenterMembersInjector,
      Provider<MerchantLoginVerifyContract.Model> modelProvider,
      Provider<MerchantLoginVerifyContract.View> rootViewProvider) {
    return new MerchantLoginVerifyPresenter_Factory(merchantLoginVerifyPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
