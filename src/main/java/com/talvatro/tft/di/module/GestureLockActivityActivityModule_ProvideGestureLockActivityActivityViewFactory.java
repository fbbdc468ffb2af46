/*
 * Supplies the GestureLockActivityActivityContract.View kept by a
 * GestureLockActivityActivityModule, and asks the module again on each get() call.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.GestureLockActivityActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GestureLockActivityActivityModule_ProvideGestureLockActivityActivityViewFactory implements Factory<GestureLockActivityActivityContract.View> {
  /**
   * This is the module whose constructor took the view, and this factory only reads from it.
   */
  private final GestureLockActivityActivityModule module;

  public GestureLockActivityActivityModule_ProvideGestureLockActivityActivityViewFactory(
      GestureLockActivityActivityModule module) {
    this.module = module;
  }

  @Override
  public GestureLockActivityActivityContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(module.provideGestureLockActivityActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GestureLockActivityActivityContract.View> create(
      GestureLockActivityActivityModule module) {
    // Returns the same object the constructor would give, typed as Factory.
    return new GestureLockActivityActivityModule_ProvideGestureLockActivityActivityViewFactory(module);
  }

  /**
   * Proxies {@link GestureLockActivityActivityModule#provideGestureLockActivityActivityView()}.
   */
  public static GestureLockActivityActivityContract.View proxyProvideGestureLockActivityActivityView(
      GestureLockActivityActivityModule instance) {
    // Returns the view without the null check that get() applies.
    return instance.provideGestureLockActivityActivityView();
  }
}
