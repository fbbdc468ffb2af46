/*
 * Supplies BindCarContract.View by asking the held BindCarModule, which returns the view it was
 * constructed with. A component builds this through create() and calls get() per injection.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.BindCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindCarModule_ProvideBindCarViewFactory
    implements Factory<BindCarContract.View> {
  private final BindCarModule module;

  public BindCarModule_ProvideBindCarViewFactory(BindCarModule module) {
    this.module = module;
  }

  @Override
  public BindCarContract.View get() {
    // Throws NullPointerException with this message if that view is null; the proxy below does no
    // such check.
    return Preconditions.checkNotNull(module.provideBindCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindCarContract.View> create(BindCarModule module) {
    return new BindCarModule_ProvideBindCarViewFactory(module);
  }

  /** Proxies {@link BindCarModule#provideBindCarView()}. */
  public static BindCarContract.View proxyProvideBindCarView(BindCarModule instance) {
    return instance.provideBindCarView();
  }
}
