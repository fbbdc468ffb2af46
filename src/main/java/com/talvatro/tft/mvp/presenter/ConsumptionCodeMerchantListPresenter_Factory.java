/*
 * Creates ConsumptionCodeMerchantListPresenter instances on request. get() calls the constructor
 * with the model and view from its providers, then runs the members injector, which fills the
 * error handler, application, image loader and app manager fields, and returns that same instance.
 * create is only a static wrapper around the constructor. The injector and both providers are kept
 * in final fields and reused for every instance.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ConsumptionCodeMerchantListContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConsumptionCodeMerchantListPresenter_Factory implements Factory<ConsumptionCodeMerchantListPresenter> {
  private final MembersInjector<ConsumptionCodeMerchantListPresenter> consumptionCodeMerchantListPresenterMembersInjector;

  private final Provider<ConsumptionCodeMerchantListContract.Model> modelProvider;

  private final Provider<ConsumptionCodeMerchantListContract.View> rootViewProvider;

  public ConsumptionCodeMerchantListPresenter_Factory(
      MembersInjector<ConsumptionCodeMerchantListPresenter> consumptionCodeMerchantListPresenterMembersInjector,
      Provider<ConsumptionCodeMerchantListContract.Model> modelProvider,
      Provider<ConsumptionCodeMerchantListContract.View> rootViewProvider) {
    this.consumptionCodeMerchantListPresenterMembersInjector = consumptionCodeMerchantListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ConsumptionCodeMerchantListPresenter get() {
    // Injection follows construction, so those four fields are still null while the presenter's
    // constructor and its super constructor run.
    return MembersInjectors.injectMembers(
        consumptionCodeMerchantListPresenterMembersInjector,
        new ConsumptionCodeMerchantListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ConsumptionCodeMerchantListPresenter> create(
      MembersInjector<ConsumptionCodeMerchantListPresenter> consumptionCodeMerchantListPresenterMembersInjector,
      Provider<ConsumptionCodeMerchantListContract.Model> modelProvider,
      Provider<ConsumptionCodeMerchantListContract.View> rootViewProvider) {
    return new ConsumptionCodeMerchantListPresenter_Factory(
        consumptionCodeMerchantListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
