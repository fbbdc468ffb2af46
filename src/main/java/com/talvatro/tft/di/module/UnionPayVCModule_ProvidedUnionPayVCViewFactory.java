/*
 * Supplies the verify-code view by asking the module on every get() and turning a null answer into
 * a NullPointerException. The static proxy performs the same call without the check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.UnionPayVerifyCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnionPayVCModule_ProvidedUnionPayVCViewFactory implements Factory<UnionPayVerifyCodeContract.View> {
  private final UnionPayVCModule module;

  public UnionPayVCModule_ProvidedUnionPayVCViewFactory(UnionPayVCModule module) {
    this.module = module;
  }

  @Override
  public UnionPayVerifyCodeContract.View get() {
    // Returns the view captured in the module, and fails here whenever that view was null.
    return Preconditions.checkNotNull(
        module.providedUnionPayVCView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnionPayVerifyCodeContract.View> create(UnionPayVCModule module) {
    return new UnionPayVCModule_ProvidedUnionPayVCViewFactory(module);
  }

  /** Proxies {@link UnionPayVCModule#providedUnionPayVCView()}. */
  public static UnionPayVerifyCodeContract.View proxyProvidedUnionPayVCView(
      UnionPayVCModule instance) {
    return instance.providedUnionPayVCView();
  }
}
