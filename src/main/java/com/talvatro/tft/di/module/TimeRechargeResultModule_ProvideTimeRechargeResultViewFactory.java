/*
 * Dagger Factory that returns the recharge-result View stored in the module and throws on get if
 * that View is null. create wraps the module, and the static proxy skips the check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TimeRechargeResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeRechargeResultModule_ProvideTimeRechargeResultViewFactory implements Factory<TimeRechargeResultContract.View> {
  private final TimeRechargeResultModule module;

  public TimeRechargeResultModule_ProvideTimeRechargeResultViewFactory(
      TimeRechargeResultModule module) {
    this.module = module;
  }

  @Override
  public TimeRechargeResultContract.View get() {
    // The module only returns its constructor argument, so each call here yields that same View
    // object or fails in the same way.
    return Preconditions.checkNotNull(module.provideTimeRechargeResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimeRechargeResultContract.View> create(TimeRechargeResultModule module) {
    return new TimeRechargeResultModule_ProvideTimeRechargeResultViewFactory(module);
  }

  /**
   * Proxies {@link TimeRechargeResultModule#provideTimeRechargeResultView()}.
   */
  public static TimeRechargeResultContract.View proxyProvideTimeRechargeResultView(
      TimeRechargeResultModule instance) {
    return instance.provideTimeRechargeResultView();
  }
}
