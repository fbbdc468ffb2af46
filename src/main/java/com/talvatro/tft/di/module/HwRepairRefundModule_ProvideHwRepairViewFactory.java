/*
 * Supplies the refund repair screen's View by returning the object that HwRepairRefundModule
 * received in its constructor. get throws NullPointerException if that stored view is null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.EseRepairRefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HwRepairRefundModule_ProvideHwRepairViewFactory
    implements Factory<EseRepairRefundContract.View> {
  private final HwRepairRefundModule module;

  public HwRepairRefundModule_ProvideHwRepairViewFactory(HwRepairRefundModule module) {
    this.module = module;
  }

  @Override
  public EseRepairRefundContract.View get() {
    // provideHwRepairView just returns the module's field, so a null here means the module was
    // built with a null view.
    return Preconditions.checkNotNull(
        module.provideHwRepairView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EseRepairRefundContract.View> create(HwRepairRefundModule module) {
    return new HwRepairRefundModule_ProvideHwRepairViewFactory(module);
  }

  /** Proxies {@link HwRepairRefundModule#provideHwRepairView()}. */
  public static EseRepairRefundContract.View proxyProvideHwRepairView(HwRepairRefundModule instance) {
    return instance.provideHwRepairView();
  }
}
