/*
 * Supplies the refund repair screen's Model contract. It takes an EseRepairRefundModel from its
 * provider on each get and hands it to HwRepairRefundModule.provideHwRepairModel, which returns it
 * unchanged. Because that method returns its argument, the null check only fails if the provider
 * itself yields null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.EseRepairRefundContract;
import com.talvatro.tft.mvp.model.EseRepairRefundModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HwRepairRefundModule_ProvideHwRepairModelFactory
    implements Factory<EseRepairRefundContract.Model> {
  private final HwRepairRefundModule module;

  private final Provider<EseRepairRefundModel> modelProvider;

  public HwRepairRefundModule_ProvideHwRepairModelFactory(
      HwRepairRefundModule module, Provider<EseRepairRefundModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EseRepairRefundContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHwRepairModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EseRepairRefundContract.Model> create(
      HwRepairRefundModule module, Provider<EseRepairRefundModel> modelProvider) {
    return new HwRepairRefundModule_ProvideHwRepairModelFactory(module, modelProvider);
  }

  /** Proxies {@link HwRepairRefundModule#provideHwRepairModel(EseRepairRefundModel)}. */
  public static EseRepairRefundContract.Model proxyProvideHwRepairModel(
      HwRepairRefundModule instance, EseRepairRefundModel model) {
    // Same result as get, minus the null check.
    return instance.provideHwRepairModel(model);
  }
}
