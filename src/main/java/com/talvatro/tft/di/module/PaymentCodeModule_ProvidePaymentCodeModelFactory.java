/*
 * Dagger factory for PaymentCodeContract.Model. Each get() draws a PaymentCodeModel from
 * modelProvider, hands it to PaymentCodeModule.providePaymentCodeModel, and returns it typed as
 * the contract. create() pairs a module with the provider, and proxyProvidePaymentCodeModel calls
 * the module directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PaymentCodeContract;
import com.talvatro.tft.mvp.model.PaymentCodeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentCodeModule_ProvidePaymentCodeModelFactory implements Factory<PaymentCodeContract.Model> {
  private final PaymentCodeModule module;

  private final Provider<PaymentCodeModel> modelProvider;

  public PaymentCodeModule_ProvidePaymentCodeModelFactory(
      PaymentCodeModule module, Provider<PaymentCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentCodeContract.Model get() {
    // The provider is asked again on each call, and a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePaymentCodeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentCodeContract.Model> create(
      PaymentCodeModule module, Provider<PaymentCodeModel> modelProvider) {
    return new PaymentCodeModule_ProvidePaymentCodeModelFactory(module, modelProvider);
  }

  /** Proxies {@link PaymentCodeModule#providePaymentCodeModel(PaymentCodeModel)}. */
  public static PaymentCodeContract.Model proxyProvidePaymentCodeModel(
      PaymentCodeModule instance, PaymentCodeModel model) {
    return instance.providePaymentCodeModel(model);
  }
}
