/*
 * Exposes the view stored in a PaymentRecordModule through get(), throwing if that view is null.
 * create() and the static proxy build or bypass this factory.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PaymentRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentRecordModule_ProvidePaymentRecordViewFactory implements Factory<PaymentRecordContract.View> {
  private final PaymentRecordModule module;

  public PaymentRecordModule_ProvidePaymentRecordViewFactory(PaymentRecordModule module) {
    this.module = module;
  }

  @Override
  public PaymentRecordContract.View get() {
    // Fails with NullPointerException when the module was constructed with a null view.
    return Preconditions.checkNotNull(module.providePaymentRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentRecordContract.View> create(PaymentRecordModule module) {
    return new PaymentRecordModule_ProvidePaymentRecordViewFactory(module);
  }

  /** Proxies {@link PaymentRecordModule#providePaymentRecordView()}. */
  public static PaymentRecordContract.View proxyProvidePaymentRecordView(PaymentRecordModule instance) {
    // Returns the stored view as is, with no null check.
    return instance.providePaymentRecordView();
  }
}
