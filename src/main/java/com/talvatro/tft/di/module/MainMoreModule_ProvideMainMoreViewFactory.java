/*
 * Hands out the view stored in a MainMoreModule and fails fast if that view is null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MainMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainMoreModule_ProvideMainMoreViewFactory
    implements Factory<MainMoreContract.View> {
  private final MainMoreModule module;

  public MainMoreModule_ProvideMainMoreViewFactory(MainMoreModule module) {
    this.module = module;
  }

  @Override
  public MainMoreContract.View get() {
    // A module built with a null view throws NullPointerException here, when the view is first
    // requested, rather than later inside the presenter.
    return Preconditions.checkNotNull(module.provideMainMoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainMoreContract.View> create(MainMoreModule module) {
    return new MainMoreModule_ProvideMainMoreViewFactory(module);
  }

  /**
   * Proxies {@link MainMoreModule#provideMainMoreView()}.
   */
  public static MainMoreContract.View proxyProvideMainMoreView(MainMoreModule instance) {
    // Returns whatever the module holds, null included.
    return instance.provideMainMoreView();
  }
}
