/*
 * Supplies the contract Model for the NFC card introduce screen to Dagger. Each get() asks
 * modelProvider for a concrete NfcCardIntroduceActivityModel, passes it to the module's
 * provideModel, and returns the result typed as the contract interface. The static create() builds
 * a factory from a module and a provider, and proxyProvideModel calls the module method directly
 * without the factory.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NfcCardIntroduceActivityContract;
import com.talvatro.tft.mvp.model.NfcCardIntroduceActivityModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NfcCardIntroduceActivityModule_ProvideModelFactory implements Factory<NfcCardIntroduceActivityContract.Model> {
  /**
   * Module whose provideModel does the actual binding; every get() call goes through this one
   * instance.
   */
  private final NfcCardIntroduceActivityModule module;

  private final Provider<NfcCardIntroduceActivityModel> modelProvider;

  public NfcCardIntroduceActivityModule_ProvideModelFactory(
      NfcCardIntroduceActivityModule module, Provider<NfcCardIntroduceActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NfcCardIntroduceActivityContract.Model get() {
    // provideModel is given a fresh modelProvider.get() on each call, and a null result throws
    // NullPointerException with this message, so callers never receive a null Model.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NfcCardIntroduceActivityContract.Model> create(
      NfcCardIntroduceActivityModule module, Provider<NfcCardIntroduceActivityModel> modelProvider) {
    return new NfcCardIntroduceActivityModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link NfcCardIntroduceActivityModule#provideModel(NfcCardIntroduceActivityModel)}. */
  public static NfcCardIntroduceActivityContract.Model proxyProvideModel(
      NfcCardIntroduceActivityModule instance, NfcCardIntroduceActivityModel model) {
    // Unlike get(), this path applies no null check to the returned Model.
    return instance.provideModel(model);
  }
}
