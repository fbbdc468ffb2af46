/*
 * Supplies the NFC card introduce contract View to Dagger by asking the held module for it on
 * every get(). create() wraps a module in a new factory, and proxyProvideView reaches provideView
 * without going through a factory.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NfcCardIntroduceActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NfcCardIntroduceActivityModule_ProvideViewFactory implements Factory<NfcCardIntroduceActivityContract.View> {
  private final NfcCardIntroduceActivityModule module;

  public NfcCardIntroduceActivityModule_ProvideViewFactory(
      NfcCardIntroduceActivityModule module) {
    this.module = module;
  }

  @Override
  public NfcCardIntroduceActivityContract.View get() {
    // If provideView returns null, this throws a NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NfcCardIntroduceActivityContract.View> create(
      NfcCardIntroduceActivityModule module) {
    return new NfcCardIntroduceActivityModule_ProvideViewFactory(module);
  }

  /** Proxies {@link NfcCardIntroduceActivityModule#provideView()}. */
  public static NfcCardIntroduceActivityContract.View proxyProvideView(
      NfcCardIntroduceActivityModule instance) {
    return instance.provideView();
  }
}
