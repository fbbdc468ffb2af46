/*
 * Serves the NewLoginByVC View held by a NewLoginByVCModule, calling the module again on each
 * get() and caching nothing.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewLoginByVCContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewLoginByVCModule_ProvideNewLoginByVCViewFactory implements Factory<NewLoginByVCContract.View> {
  private final NewLoginByVCModule module;

  public NewLoginByVCModule_ProvideNewLoginByVCViewFactory(NewLoginByVCModule module) {
    this.module = module;
  }

  @Override
  public NewLoginByVCContract.View get() {
    // A null view from the module throws NullPointerException with this message at injection time.
    return Preconditions.checkNotNull(
        module.provideNewLoginByVCView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewLoginByVCContract.View> create(NewLoginByVCModule module) {
    return new NewLoginByVCModule_ProvideNewLoginByVCViewFactory(module);
  }

  /** Proxies {@link NewLoginByVCModule#provideNewLoginByVCView()}. */
  public static NewLoginByVCContract.View proxyProvideNewLoginByVCView(NewLoginByVCModule instance) {
    // Unlike get(), this does not check for null.
    return instance.provideNewLoginByVCView();
  }
}
