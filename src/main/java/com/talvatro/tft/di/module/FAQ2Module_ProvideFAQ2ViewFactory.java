/*
 * Supplies the FAQ2Contract.View held by a FAQ2Module, and goes back to the module on every get()
 * call.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.FAQ2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FAQ2Module_ProvideFAQ2ViewFactory implements Factory<FAQ2Contract.View> {
  private final FAQ2Module module;

  public FAQ2Module_ProvideFAQ2ViewFactory(FAQ2Module module) {
    this.module = module;
  }

  @Override
  public FAQ2Contract.View get() {
    // If the module was built with a null view, this throws a NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(module.provideFAQ2View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FAQ2Contract.View> create(FAQ2Module module) {
    return new FAQ2Module_ProvideFAQ2ViewFactory(module);
  }

  /**
   * Proxies {@link FAQ2Module#provideFAQ2View()}.
   */
  public static FAQ2Contract.View proxyProvideFAQ2View(FAQ2Module instance) {
    // Returns the module's view without the null check.
    return instance.provideFAQ2View();
  }
}
