/*
 * Hands Dagger the View stored in a ParkinglotActivityModule. get() calls
 * provideParkinglotActivityView and refuses a null result; create() wraps a module in a new
 * factory, and the proxy returns the module's view directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ParkinglotActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkinglotActivityModule_ProvideParkinglotActivityViewFactory implements Factory<ParkinglotActivityContract.View> {
  private final ParkinglotActivityModule module;

  public ParkinglotActivityModule_ProvideParkinglotActivityViewFactory(
      ParkinglotActivityModule module) {
    this.module = module;
  }

  @Override
  public ParkinglotActivityContract.View get() {
    // A module built with a null view makes this throw NullPointerException rather than inject
    // null.
    return Preconditions.checkNotNull(
        module.provideParkinglotActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParkinglotActivityContract.View> create(ParkinglotActivityModule module) {
    return new ParkinglotActivityModule_ProvideParkinglotActivityViewFactory(module);
  }

  /** Proxies {@link ParkinglotActivityModule#provideParkinglotActivityView()}. */
  public static ParkinglotActivityContract.View proxyProvideParkinglotActivityView(
      ParkinglotActivityModule instance) {
    return instance.provideParkinglotActivityView();
  }
}
