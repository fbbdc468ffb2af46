/*
 * Returns the View held by an OpenLinesModule and rejects null. get() delegates to
 * provideOpenLinesView, and checkNotNull throws NullPointerException when the module was built
 * with a null view.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.OpenLinesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenLinesModule_ProvideOpenLinesViewFactory implements Factory<OpenLinesContract.View> {
  private final OpenLinesModule module;

  public OpenLinesModule_ProvideOpenLinesViewFactory(OpenLinesModule module) {
    this.module = module;
  }

  @Override
  public OpenLinesContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOpenLinesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenLinesContract.View> create(OpenLinesModule module) {
    return new OpenLinesModule_ProvideOpenLinesViewFactory(module);
  }

  /** Proxies {@link OpenLinesModule#provideOpenLinesView()}. */
  public static OpenLinesContract.View proxyProvideOpenLinesView(OpenLinesModule instance) {
    // Returns whatever the module holds, including null, because no check is made here.
    return instance.provideOpenLinesView();
  }
}
