/*
 * Gives Dagger the View stored in a PaymentCodeModule. get() calls providePaymentCodeView and
 * rejects a null result with NullPointerException; create() wraps a module in a new factory.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PaymentCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentCodeModule_ProvidePaymentCodeViewFactory implements Factory<PaymentCodeContract.View> {
  private final PaymentCodeModule module;

  public PaymentCodeModule_ProvidePaymentCodeViewFactory(PaymentCodeModule module) {
    this.module = module;
  }

  @Override
  public PaymentCodeContract.View get() {
    return Preconditions.checkNotNull(
        module.providePaymentCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentCodeContract.View> create(PaymentCodeModule module) {
    return new PaymentCodeModule_ProvidePaymentCodeViewFactory(module);
  }

  /** Proxies {@link PaymentCodeModule#providePaymentCodeView()}. */
  public static PaymentCodeContract.View proxyProvidePaymentCodeView(PaymentCodeModule instance) {
    // Returns the module's view as is, including null.
    return instance.providePaymentCodeView();
  }
}
