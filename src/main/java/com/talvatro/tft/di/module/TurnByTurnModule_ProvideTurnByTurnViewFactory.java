/*
 * Supplies the turn-by-turn view by calling the module on each get() and throwing a
 * NullPointerException if it returns null. The static proxy reaches the same module method without
 * the null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TurnByTurnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TurnByTurnModule_ProvideTurnByTurnViewFactory implements Factory<TurnByTurnContract.View> {
  private final TurnByTurnModule module;

  public TurnByTurnModule_ProvideTurnByTurnViewFactory(TurnByTurnModule module) {
    this.module = module;
  }

  @Override
  public TurnByTurnContract.View get() {
    // The module returns the view it was built with. A module built with a null view fails here on
    // every request.
    return Preconditions.checkNotNull(
        module.provideTurnByTurnView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TurnByTurnContract.View> create(TurnByTurnModule module) {
    return new TurnByTurnModule_ProvideTurnByTurnViewFactory(module);
  }

  /** Proxies {@link TurnByTurnModule#provideTurnByTurnView()}. */
  public static TurnByTurnContract.View proxyProvideTurnByTurnView(TurnByTurnModule instance) {
    return instance.provideTurnByTurnView();
  }
}
