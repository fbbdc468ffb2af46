/*
 * Supplies CheckCardContract.View by delegating each get() to the held CheckCardModule and
 * rejecting a null result.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CheckCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckCardModule_ProvideCheckCardViewFactory implements Factory<CheckCardContract.View> {
  private final CheckCardModule module;

  public CheckCardModule_ProvideCheckCardViewFactory(CheckCardModule module) {
    this.module = module;
  }

  @Override
  public CheckCardContract.View get() {
    // Returns the module's stored View; a null one throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(module.provideCheckCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckCardContract.View> create(CheckCardModule module) {
    return new CheckCardModule_ProvideCheckCardViewFactory(module);
  }

  /** Proxies {@link CheckCardModule#provideCheckCardView()}. */
  public static CheckCardContract.View proxyProvideCheckCardView(CheckCardModule instance) {
    // Calls the module directly, without get()'s null check.
    return instance.provideCheckCardView();
  }
}
