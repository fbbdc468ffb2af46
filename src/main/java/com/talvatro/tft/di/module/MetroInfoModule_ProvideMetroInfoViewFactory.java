/*
 * Returns the MetroInfo view stored in a MetroInfoModule, rejecting null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MetroInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MetroInfoModule_ProvideMetroInfoViewFactory
    implements Factory<MetroInfoContract.View> {
  private final MetroInfoModule module;

  public MetroInfoModule_ProvideMetroInfoViewFactory(MetroInfoModule module) {
    this.module = module;
  }

  @Override
  public MetroInfoContract.View get() {
    // When the module was constructed with a null view, this line throws NullPointerException the
    // first time the view is requested, instead of passing null on to the presenter.
    return Preconditions.checkNotNull(module.provideMetroInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MetroInfoContract.View> create(MetroInfoModule module) {
    return new MetroInfoModule_ProvideMetroInfoViewFactory(module);
  }

  /**
   * Proxies {@link MetroInfoModule#provideMetroInfoView()}.
   */
  public static MetroInfoContract.View proxyProvideMetroInfoView(MetroInfoModule instance) {
    // No null check happens on this path.
    return instance.provideMetroInfoView();
  }
}
