/*
 * Dagger factory that builds a MerchantCollectQrcodePresenter. get constructs it from the model
 * and view providers, then passes it through the members injector, so its field-injected
 * dependencies are filled before the caller receives it. create is the static way to obtain a
 * factory with the same three arguments.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MerchantCollectQrcodeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantCollectQrcodePresenter_Factory implements Factory<MerchantCollectQrcodePresenter> {
  /**
   * Applied to every presenter that get builds; it fills the fields the constructor does not
   * receive.
   */
  private final MembersInjector<MerchantCollectQrcodePresenter> merchantCollectQrcodePresenterMembersInjector;

  private final Provider<MerchantCollectQrcodeContract.Model> modelProvider;

  private final Provider<MerchantCollectQrcodeContract.View> rootViewProvider;

  public MerchantCollectQrcodePresenter_Factory(
      MembersInjector<MerchantCollectQrcodePresenter> merchantCollectQrcodePresenterMembersInjector,
      Provider<MerchantCollectQrcodeContract.Model> modelProvider,
      Provider<MerchantCollectQrcodeContract.View> rootViewProvider) {
    this.merchantCollectQrcodePresenterMembersInjector = merchantCollectQrcodePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MerchantCollectQrcodePresenter get() {
    // Each call creates a new presenter and queries both providers once; the model is fetched
    // before the view, matching the constructor's parameter order.
    return MembersInjectors.injectMembers(merchantCollectQrcodePresenterMembersInjector, new MerchantCollectQrcodePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<MerchantCollectQrcodePresenter> create(
      MembersInjector<MerchantCollectQrcodePresenter> merchantCollectQrcodePresenterMembersInjector,
      Provider<MerchantCollectQrcodeContract.Model> modelProvider,
      Provider<MerchantCollectQrcodeContract.View> rootViewProvider) {
    return new MerchantCollectQrcodePresenter_Factory(merchantCollectQrcodePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
