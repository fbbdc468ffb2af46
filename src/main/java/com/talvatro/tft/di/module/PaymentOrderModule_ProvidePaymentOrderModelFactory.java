/*
 * Dagger factory for PaymentOrderContract.Model. Each get() takes a PaymentOrderModel from
 * modelProvider, passes it through PaymentOrderModule.providePaymentOrderModel, and returns the
 * result as the contract interface. create() builds the factory, and the static proxy calls the
 * module method with a caller-supplied model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PaymentOrderContract;
import com.talvatro.tft.mvp.model.PaymentOrderModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentOrderModule_ProvidePaymentOrderModelFactory implements Factory<PaymentOrderContract.Model> {
  private final PaymentOrderModule module;

  private final Provider<PaymentOrderModel> modelProvider;

  public PaymentOrderModule_ProvidePaymentOrderModelFactory(
      PaymentOrderModule module, Provider<PaymentOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentOrderContract.Model get() {
    // The provider is queried afresh on each call, and a null from the module throws
    // NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        module.providePaymentOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentOrderContract.Model> create(
      PaymentOrderModule module, Provider<PaymentOrderModel> modelProvider) {
    return new PaymentOrderModule_ProvidePaymentOrderModelFactory(module, modelProvider);
  }

  /** Proxies {@link PaymentOrderModule#providePaymentOrderModel(PaymentOrderModel)}. */
  public static PaymentOrderContract.Model proxyProvidePaymentOrderModel(
      PaymentOrderModule instance, PaymentOrderModel model) {
    return instance.providePaymentOrderModel(model);
  }
}
