/*
 * Gives Dagger a FingerSettingContract.Model by taking a FingerSettingModel from modelProvider and
 * running it through FingerSettingModule.provideFingerSettingModel.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.FingerSettingContract;
import com.talvatro.tft.mvp.model.FingerSettingModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FingerSettingModule_ProvideFingerSettingModelFactory implements Factory<FingerSettingContract.Model> {
  /**
   * This module's provides method turns the concrete model into the contract type.
   */
  private final FingerSettingModule module;

  private final Provider<FingerSettingModel> modelProvider;

  public FingerSettingModule_ProvideFingerSettingModelFactory(FingerSettingModule module,
      Provider<FingerSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FingerSettingContract.Model get() {
    // modelProvider.get() runs first and the module method runs second. A null result throws a
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideFingerSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FingerSettingContract.Model> create(FingerSettingModule module,
      Provider<FingerSettingModel> modelProvider) {
    return new FingerSettingModule_ProvideFingerSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FingerSettingModule#provideFingerSettingModel(FingerSettingModel)}.
   */
  public static FingerSettingContract.Model proxyProvideFingerSettingModel(FingerSettingModule instance,
      FingerSettingModel model) {
    // Calls the module with a model the caller already holds, using no provider and no null check.
    return instance.provideFingerSettingModel(model);
  }
}
