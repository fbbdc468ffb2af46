/*
 * Builds the payment-record Model in two steps. It first pulls a PaymentRecordModel from
 * modelProvider, then passes that model through the module's provider method and rejects a null
 * result. create() wires a module and a provider together, while the static proxy takes a model
 * that has already been built.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PaymentRecordContract;
import com.talvatro.tft.mvp.model.PaymentRecordModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentRecordModule_ProvidePaymentRecordModelFactory implements Factory<PaymentRecordContract.Model> {
  private final PaymentRecordModule module;

  /**
   * Queried on every get(), so whether a fresh model appears each time depends on this provider's
   * scoping, not on this class.
   */
  private final Provider<PaymentRecordModel> modelProvider;

  public PaymentRecordModule_ProvidePaymentRecordModelFactory(PaymentRecordModule module,
      Provider<PaymentRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentRecordContract.Model get() {
    // The dependency is resolved before the module method runs, and a null return from the module
    // throws NullPointerException here.
    return Preconditions.checkNotNull(module.providePaymentRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentRecordContract.Model> create(PaymentRecordModule module,
      Provider<PaymentRecordModel> modelProvider) {
    return new PaymentRecordModule_ProvidePaymentRecordModelFactory(module, modelProvider);
  }

  /** Proxies {@link PaymentRecordModule#providePaymentRecordModel(com.talvatro.tft.mvp.model.PaymentRecordModel)}. */
  public static PaymentRecordContract.Model proxyProvidePaymentRecordModel(PaymentRecordModule instance, PaymentRecordModel model) {
    // Skips both the provider lookup and the null check.
    return instance.providePaymentRecordModel(model);
  }
}
