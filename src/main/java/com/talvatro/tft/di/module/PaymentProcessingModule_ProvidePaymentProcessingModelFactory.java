/*
 * Dagger factory for PaymentProcessingContract.Model. On each get() it takes a
 * PaymentProcessingModel from modelProvider, runs it through the module's
 * providePaymentProcessingModel, and returns the result typed as the contract. create() pairs a
 * module with the provider, and the static proxy calls the module method directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PaymentProcessingContract;
import com.talvatro.tft.mvp.model.PaymentProcessingModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentProcessingModule_ProvidePaymentProcessingModelFactory implements Factory<PaymentProcessingContract.Model> {
  private final PaymentProcessingModule module;

  private final Provider<PaymentProcessingModel> modelProvider;

  public PaymentProcessingModule_ProvidePaymentProcessingModelFactory(
      PaymentProcessingModule module, Provider<PaymentProcessingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentProcessingContract.Model get() {
    // A null result from the module throws NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(
        module.providePaymentProcessingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentProcessingContract.Model> create(
      PaymentProcessingModule module, Provider<PaymentProcessingModel> modelProvider) {
    return new PaymentProcessingModule_ProvidePaymentProcessingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PaymentProcessingModule#providePaymentProcessingModel(PaymentProcessingModel)}.
   */
  public static PaymentProcessingContract.Model proxyProvidePaymentProcessingModel(
      PaymentProcessingModule instance, PaymentProcessingModel model) {
    // Unlike get(), this returns the module's result without a null check.
    return instance.providePaymentProcessingModel(model);
  }
}
