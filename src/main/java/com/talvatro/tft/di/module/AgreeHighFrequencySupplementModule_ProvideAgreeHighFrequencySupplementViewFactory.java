/*
 * Dagger Factory that returns the AgreeHighFrequencySupplementContract.View stored in
 * AgreeHighFrequencySupplementModule, null-checking it on each get. Static helpers create the
 * factory or read the View directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AgreeHighFrequencySupplementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreeHighFrequencySupplementModule_ProvideAgreeHighFrequencySupplementViewFactory implements Factory<AgreeHighFrequencySupplementContract.View> {
  /**
   * The only state kept; the View itself is read from it on demand.
   */
  private final AgreeHighFrequencySupplementModule module;

  public AgreeHighFrequencySupplementModule_ProvideAgreeHighFrequencySupplementViewFactory(
      AgreeHighFrequencySupplementModule module) {
    this.module = module;
  }

  @Override
  public AgreeHighFrequencySupplementContract.View get() {
    // Repeated calls return the module's constructor argument each time. If that was null,
    // NullPointerException is thrown here instead of in the presenter.
    return Preconditions.checkNotNull(module.provideAgreeHighFrequencySupplementView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgreeHighFrequencySupplementContract.View> create(
      AgreeHighFrequencySupplementModule module) {
    return new AgreeHighFrequencySupplementModule_ProvideAgreeHighFrequencySupplementViewFactory(module);
  }

  public static AgreeHighFrequencySupplementContract.View proxyProvideAgreeHighFrequencySupplementView(
      AgreeHighFrequencySupplementModule instance) {
    return instance.provideAgreeHighFrequencySupplementView();
  }
}
