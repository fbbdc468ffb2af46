/*
 * Supplies BindCarDetailContract.View by returning the view the held BindCarDetailModule received
 * at construction. Components obtain it via create() and call get() per injection.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.BindCarDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindCarDetailModule_ProvideBindCarDetailViewFactory
    implements Factory<BindCarDetailContract.View> {
  private final BindCarDetailModule module;

  public BindCarDetailModule_ProvideBindCarDetailViewFactory(BindCarDetailModule module) {
    this.module = module;
  }

  @Override
  public BindCarDetailContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message; the
    // static proxy below returns it unchecked.
    return Preconditions.checkNotNull(module.provideBindCarDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindCarDetailContract.View> create(BindCarDetailModule module) {
    return new BindCarDetailModule_ProvideBindCarDetailViewFactory(module);
  }

  /** Proxies {@link BindCarDetailModule#provideBindCarDetailView()}. */
  public static BindCarDetailContract.View proxyProvideBindCarDetailView(
      BindCarDetailModule instance) {
    return instance.provideBindCarDetailView();
  }
}
