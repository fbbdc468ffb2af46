/*
 * Dagger Factory that exposes the AggregatePaymentContract.View held by AggregatePaymentModule,
 * null-checked on each get.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AggregatePaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AggregatePaymentModule_ProvideAggregatePaymentViewFactory implements Factory<AggregatePaymentContract.View> {
  private final AggregatePaymentModule module;

  public AggregatePaymentModule_ProvideAggregatePaymentViewFactory(
      AggregatePaymentModule module) {
    this.module = module;
  }

  @Override
  public AggregatePaymentContract.View get() {
    // Holds no state of its own. Each call re-reads the module, which always returns its
    // constructor argument, and a null View throws NullPointerException.
    return Preconditions.checkNotNull(module.provideAggregatePaymentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AggregatePaymentContract.View> create(AggregatePaymentModule module) {
    return new AggregatePaymentModule_ProvideAggregatePaymentViewFactory(module);
  }

  /**
   * Same read without the null check.
   */
  public static AggregatePaymentContract.View proxyProvideAggregatePaymentView(
      AggregatePaymentModule instance) {
    return instance.provideAggregatePaymentView();
  }
}
