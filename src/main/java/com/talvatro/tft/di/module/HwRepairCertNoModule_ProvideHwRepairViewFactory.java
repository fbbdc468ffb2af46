/*
 * Supplies the certificate-number repair screen's View by asking the held HwRepairCertNoModule on
 * each get call. A null answer from the module makes get throw NullPointerException with the fixed
 * message.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.HwRepairCertNoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HwRepairCertNoModule_ProvideHwRepairViewFactory implements Factory<HwRepairCertNoContract.View> {
  private final HwRepairCertNoModule module;

  public HwRepairCertNoModule_ProvideHwRepairViewFactory(HwRepairCertNoModule module) {
    this.module = module;
  }

  @Override
  public HwRepairCertNoContract.View get() {
    // The static proxy below skips this null check, so code that calls it directly gets whatever
    // the module returns, null included.
    return Preconditions.checkNotNull(
        module.provideHwRepairView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HwRepairCertNoContract.View> create(HwRepairCertNoModule module) {
    return new HwRepairCertNoModule_ProvideHwRepairViewFactory(module);
  }

  /** Proxies {@link HwRepairCertNoModule#provideHwRepairView()}. */
  public static HwRepairCertNoContract.View proxyProvideHwRepairView(HwRepairCertNoModule instance) {
    return instance.provideHwRepairView();
  }
}
