/*
 * Returns the View stored in a PaymentOrderModule to Dagger. get() calls providePaymentOrderView
 * and throws NullPointerException if the module holds null; create() wraps a module in a new
 * factory.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PaymentOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentOrderModule_ProvidePaymentOrderViewFactory implements Factory<PaymentOrderContract.View> {
  private final PaymentOrderModule module;

  public PaymentOrderModule_ProvidePaymentOrderViewFactory(PaymentOrderModule module) {
    this.module = module;
  }

  @Override
  public PaymentOrderContract.View get() {
    return Preconditions.checkNotNull(
        module.providePaymentOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentOrderContract.View> create(PaymentOrderModule module) {
    return new PaymentOrderModule_ProvidePaymentOrderViewFactory(module);
  }

  /** Proxies {@link PaymentOrderModule#providePaymentOrderView()}. */
  public static PaymentOrderContract.View proxyProvidePaymentOrderView(PaymentOrderModule instance) {
    // Returns the module's view directly, without the null check that get() applies.
    return instance.providePaymentOrderView();
  }
}
