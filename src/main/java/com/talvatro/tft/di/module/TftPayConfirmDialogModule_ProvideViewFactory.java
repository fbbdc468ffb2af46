/*
 * Dagger Factory that returns the pay-confirm dialog View kept by the module and checks it for
 * null on each get. create wraps the module, and the static proxy returns the View unchecked.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TftPayConfirmDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TftPayConfirmDialogModule_ProvideViewFactory implements Factory<TftPayConfirmDialogContract.View> {
  private final TftPayConfirmDialogModule module;

  public TftPayConfirmDialogModule_ProvideViewFactory(TftPayConfirmDialogModule module) {
    this.module = module;
  }

  @Override
  public TftPayConfirmDialogContract.View get() {
    // A null View from the module surfaces here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TftPayConfirmDialogContract.View> create(TftPayConfirmDialogModule module) {
    return new TftPayConfirmDialogModule_ProvideViewFactory(module);
  }

  /**
   * Proxies {@link TftPayConfirmDialogModule#provideView()}.
   */
  public static TftPayConfirmDialogContract.View proxyProvideView(TftPayConfirmDialogModule instance) {
    return instance.provideView();
  }
}
