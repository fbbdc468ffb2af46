/*
 * Dagger factory for PayCostContract.Model. get() fetches a PayCostModel from modelProvider,
 * passes it to PayCostModule.providePayCostModel, and returns the result as the contract type.
 * create() builds a factory, and the proxy bypasses it.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PayCostContract;
import com.talvatro.tft.mvp.model.PayCostModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayCostModule_ProvidePayCostModelFactory implements Factory<PayCostContract.Model> {
  private final PayCostModule module;

  private final Provider<PayCostModel> modelProvider;

  public PayCostModule_ProvidePayCostModelFactory(
      PayCostModule module, Provider<PayCostModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayCostContract.Model get() {
    // A new provider lookup happens on each call; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePayCostModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayCostContract.Model> create(
      PayCostModule module, Provider<PayCostModel> modelProvider) {
    return new PayCostModule_ProvidePayCostModelFactory(module, modelProvider);
  }

  /** Proxies {@link PayCostModule#providePayCostModel(PayCostModel)}. */
  public static PayCostContract.Model proxyProvidePayCostModel(
      PayCostModule instance, PayCostModel model) {
    return instance.providePayCostModel(model);
  }
}
