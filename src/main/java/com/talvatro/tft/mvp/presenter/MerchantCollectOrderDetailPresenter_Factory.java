/*
 * Builds MerchantCollectOrderDetailPresenter for Dagger. get calls the presenter constructor with
 * the current model and view from their providers. It then hands the new instance to the members
 * injector, which sets the @Inject fields, and returns the same object. The constructor only
 * stores its three arguments, and create is a static shortcut for it.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MerchantCollectOrderDetailContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantCollectOrderDetailPresenter_Factory implements Factory<MerchantCollectOrderDetailPresenter> {
  private final MembersInjector<MerchantCollectOrderDetailPresenter> merchantCollectOrderDetailPresenterMembersInjector;

  private final Provider<MerchantCollectOrderDetailContract.Model> modelProvider;

  private final Provider<MerchantCollectOrderDetailContract.View> rootViewProvider;

  public MerchantCollectOrderDetailPresenter_Factory(
      MembersInjector<MerchantCollectOrderDetailPresenter>
          merchantCollectOrderDetailPresenterMembersInjector,
      Provider<MerchantCollectOrderDetailContract.Model> modelProvider,
      Provider<MerchantCollectOrderDetailContract.View> rootViewProvider) {
    // The injector is kept as a field because every get call builds a new presenter that needs its
    // fields filled.
    this.merchantCollectOrderDetailPresenterMembersInjector =
        merchantCollectOrderDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MerchantCollectOrderDetailPresenter get() {
    // Construction comes first and field injection second, so inside the constructor the
    // presenter's injected fields are still null.
    return MembersInjectors.injectMembers(
        merchantCollectOrderDetailPresenterMembersInjector,
        new MerchantCollectOrderDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  // Takes the same three arguments as the constructor, in the same order.
  public static Factory<MerchantCollectOrderDetailPresenter> create(
      MembersInjector<MerchantCollectOrderDetailPresenter>
          merchantCollectOrderDetailPresenterMembersInjector,
      Provider<MerchantCollectOrderDetailContract.Model> modelProvider,
      Provider<MerchantCollectOrderDetailContract.View> rootViewProvider) {
    return new MerchantCollectOrderDetailPresenter_Factory(
        merchantCollectOrderDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
