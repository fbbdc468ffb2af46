/*
 * Hands out the NewSetTp View stored in a NewSetTpModule, asking the module on every get() and
 * keeping no copy.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewSetTpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewSetTpModule_ProvideNewSetTpViewFactory implements Factory<NewSetTpContract.View> {
  private final NewSetTpModule module;

  public NewSetTpModule_ProvideNewSetTpViewFactory(NewSetTpModule module) {
    this.module = module;
  }

  @Override
  public NewSetTpContract.View get() {
    // A null view from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideNewSetTpView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewSetTpContract.View> create(NewSetTpModule module) {
    return new NewSetTpModule_ProvideNewSetTpViewFactory(module);
  }

  /** Proxies {@link NewSetTpModule#provideNewSetTpView()}. */
  public static NewSetTpContract.View proxyProvideNewSetTpView(NewSetTpModule instance) {
    // Unlike get(), this can return null.
    return instance.provideNewSetTpView();
  }
}
