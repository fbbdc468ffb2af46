/*
 * Supplies the FirstCardSetContract.View held by a FirstCardSetModule, and returns the module's
 * answer on each get() call.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.FirstCardSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstCardSetModule_ProvideFirstCardSetViewFactory implements Factory<FirstCardSetContract.View> {
  private final FirstCardSetModule module;

  public FirstCardSetModule_ProvideFirstCardSetViewFactory(FirstCardSetModule module) {
    this.module = module;
  }

  @Override
  public FirstCardSetContract.View get() {
    // When the module holds a null view, this throws a NullPointerException with this message
    // rather than returning null.
    return Preconditions.checkNotNull(module.provideFirstCardSetView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirstCardSetContract.View> create(FirstCardSetModule module) {
    // Gives the same result as calling the constructor, typed as Factory.
    return new FirstCardSetModule_ProvideFirstCardSetViewFactory(module);
  }

  /**
   * Proxies {@link FirstCardSetModule#provideFirstCardSetView()}.
   */
  public static FirstCardSetContract.View proxyProvideFirstCardSetView(FirstCardSetModule instance) {
    // Returns the module's view directly, null included.
    return instance.provideFirstCardSetView();
  }
}
