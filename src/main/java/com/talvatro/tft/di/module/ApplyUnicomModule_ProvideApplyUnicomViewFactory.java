/*
 * Supplies ApplyUnicomContract.View by delegating to the ApplyUnicomModule it holds. A component
 * builds it through create() and calls get() whenever the view is needed.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyUnicomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyUnicomModule_ProvideApplyUnicomViewFactory
    implements Factory<ApplyUnicomContract.View> {
  private final ApplyUnicomModule module;

  public ApplyUnicomModule_ProvideApplyUnicomViewFactory(ApplyUnicomModule module) {
    this.module = module;
  }

  @Override
  public ApplyUnicomContract.View get() {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // injection site; the proxy below skips this check.
    return Preconditions.checkNotNull(module.provideApplyUnicomView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyUnicomContract.View> create(ApplyUnicomModule module) {
    return new ApplyUnicomModule_ProvideApplyUnicomViewFactory(module);
  }

  /** Proxies {@link ApplyUnicomModule#provideApplyUnicomView()}. */
  public static ApplyUnicomContract.View proxyProvideApplyUnicomView(ApplyUnicomModule instance) {
    return instance.provideApplyUnicomView();
  }
}
