/*
 * Supplies the payment-processing view to the dependency graph by asking the held module for it on
 * every get() and rejecting a null result. The static create() wraps a module, and the static
 * proxy calls the module method directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PaymentProcessingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentProcessingModule_ProvidePaymentProcessingViewFactory implements Factory<PaymentProcessingContract.View> {
  private final PaymentProcessingModule module;

  public PaymentProcessingModule_ProvidePaymentProcessingViewFactory(PaymentProcessingModule module) {
    this.module = module;
  }

  @Override
  public PaymentProcessingContract.View get() {
    // If the module holds no view, this throws NullPointerException with the message shown, so the
    // missing view surfaces at injection time.
    return Preconditions.checkNotNull(module.providePaymentProcessingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentProcessingContract.View> create(PaymentProcessingModule module) {
    return new PaymentProcessingModule_ProvidePaymentProcessingViewFactory(module);
  }

  /** Proxies {@link PaymentProcessingModule#providePaymentProcessingView()}. */
  public static PaymentProcessingContract.View proxyProvidePaymentProcessingView(PaymentProcessingModule instance) {
    // Unlike get(), this path returns the module's value without any null check.
    return instance.providePaymentProcessingView();
  }
}
