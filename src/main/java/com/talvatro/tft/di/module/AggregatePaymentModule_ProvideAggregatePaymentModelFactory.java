/*
 * Dagger Factory behind the AggregatePaymentContract.Model binding: get requests an
 * AggregatePaymentModel from modelProvider, forwards it to AggregatePaymentModule, which returns
 * it unchanged, and checks the result for null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AggregatePaymentContract;
import com.talvatro.tft.mvp.model.AggregatePaymentModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AggregatePaymentModule_ProvideAggregatePaymentModelFactory implements Factory<AggregatePaymentContract.Model> {
  private final AggregatePaymentModule module;

  /**
   * Consulted on each get, so sharing of model instances is decided by this provider, not by the
   * factory.
   */
  private final Provider<AggregatePaymentModel> modelProvider;

  public AggregatePaymentModule_ProvideAggregatePaymentModelFactory(
      AggregatePaymentModule module, Provider<AggregatePaymentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AggregatePaymentContract.Model get() {
    // Null from the module surfaces as NullPointerException here.
    return Preconditions.checkNotNull(module.provideAggregatePaymentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AggregatePaymentContract.Model> create(
      AggregatePaymentModule module, Provider<AggregatePaymentModel> modelProvider) {
    return new AggregatePaymentModule_ProvideAggregatePaymentModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider and the null check.
   */
  public static AggregatePaymentContract.Model proxyProvideAggregatePaymentModel(
      AggregatePaymentModule instance, AggregatePaymentModel model) {
    return instance.provideAggregatePaymentModel(model);
  }
}
