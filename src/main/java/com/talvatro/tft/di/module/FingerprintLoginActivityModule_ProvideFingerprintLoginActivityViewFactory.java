/*
 * Supplies the FingerprintLoginActivityContract.View held by a FingerprintLoginActivityModule, and
 * calls back into the module on every get().
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.FingerprintLoginActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FingerprintLoginActivityModule_ProvideFingerprintLoginActivityViewFactory implements Factory<FingerprintLoginActivityContract.View> {
  /**
   * This is the module whose constructor received the view, and this factory never changes it.
   */
  private final FingerprintLoginActivityModule module;

  public FingerprintLoginActivityModule_ProvideFingerprintLoginActivityViewFactory(
      FingerprintLoginActivityModule module) {
    this.module = module;
  }

  @Override
  public FingerprintLoginActivityContract.View get() {
    // A null view in the module shows up here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideFingerprintLoginActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FingerprintLoginActivityContract.View> create(
      FingerprintLoginActivityModule module) {
    // Equivalent to the constructor, but typed as Factory.
    return new FingerprintLoginActivityModule_ProvideFingerprintLoginActivityViewFactory(module);
  }

  /**
   * Proxies {@link FingerprintLoginActivityModule#provideFingerprintLoginActivityView()}.
   */
  public static FingerprintLoginActivityContract.View proxyProvideFingerprintLoginActivityView(
      FingerprintLoginActivityModule instance) {
    // Unlike get(), this passes a null view straight through.
    return instance.provideFingerprintLoginActivityView();
  }
}
