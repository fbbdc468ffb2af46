/*
 * Dagger Factory that obtains AboutUsContract.View from AboutUsModule.provideAboutUsView each time
 * get is called.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AboutUsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsModule_ProvideAboutUsViewFactory implements Factory<AboutUsContract.View> {
  private final AboutUsModule module;

  public AboutUsModule_ProvideAboutUsViewFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public AboutUsContract.View get() {
    // Nothing is cached here. A null View throws NullPointerException at this point rather than
    // reaching whoever injected it.
    return Preconditions.checkNotNull(module.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutUsContract.View> create(AboutUsModule module) {
    return new AboutUsModule_ProvideAboutUsViewFactory(module);
  }

  /**
   * Same call without the null check.
   */
  public static AboutUsContract.View proxyProvideAboutUsView(AboutUsModule instance) {
    return instance.provideAboutUsView();
  }
}
