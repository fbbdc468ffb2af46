/*
 * Supplies ConfirmPaymentContract.View by asking the held ConfirmPaymentModule on every get() and
 * refusing null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConfirmPaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmPaymentModule_ProvideConfirmPaymentViewFactory implements Factory<ConfirmPaymentContract.View> {
  private final ConfirmPaymentModule module;

  public ConfirmPaymentModule_ProvideConfirmPaymentViewFactory(ConfirmPaymentModule module) {
    this.module = module;
  }

  @Override
  public ConfirmPaymentContract.View get() {
    // The module returns the View it was constructed with, so a module built with null fails here
    // with NullPointerException.
    return Preconditions.checkNotNull(module.provideConfirmPaymentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmPaymentContract.View> create(ConfirmPaymentModule module) {
    return new ConfirmPaymentModule_ProvideConfirmPaymentViewFactory(module);
  }

  /** Proxies {@link ConfirmPaymentModule#provideConfirmPaymentView()}. */
  public static ConfirmPaymentContract.View proxyProvideConfirmPaymentView(
      ConfirmPaymentModule instance) {
    // Direct pass-through to the module method, without the null check.
    return instance.provideConfirmPaymentView();
  }
}
