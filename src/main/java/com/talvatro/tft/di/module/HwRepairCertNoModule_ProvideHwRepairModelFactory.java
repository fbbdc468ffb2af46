/*
 * Supplies the certificate-number repair screen's Model contract. It pulls a concrete
 * HwRepairCertNoModel from an injected provider and passes it through the module's
 * provideHwRepairModel method. The get path throws NullPointerException with the fixed message if
 * the module returns null. The static proxy calls the module directly and has no such check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.HwRepairCertNoContract;
import com.talvatro.tft.mvp.model.HwRepairCertNoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HwRepairCertNoModule_ProvideHwRepairModelFactory implements Factory<HwRepairCertNoContract.Model> {
  private final HwRepairCertNoModule module;

  /**
   * Asked once per get call. Any reuse of one model instance across calls depends on how this
   * provider was built, not on this class.
   */
  private final Provider<HwRepairCertNoModel> modelProvider;

  public HwRepairCertNoModule_ProvideHwRepairModelFactory(
      HwRepairCertNoModule module, Provider<HwRepairCertNoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HwRepairCertNoContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHwRepairModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HwRepairCertNoContract.Model> create(
      HwRepairCertNoModule module, Provider<HwRepairCertNoModel> modelProvider) {
    return new HwRepairCertNoModule_ProvideHwRepairModelFactory(module, modelProvider);
  }

  /** Proxies {@link HwRepairCertNoModule#provideHwRepairModel(HwRepairCertNoModel)}. */
  public static HwRepairCertNoContract.Model proxyProvideHwRepairModel(
      HwRepairCertNoModule instance, HwRepairCertNoModel model) {
    // The model argument is passed straight through, so the caller must already hold a built
    // HwRepairCertNoModel.
    return instance.provideHwRepairModel(model);
  }
}
