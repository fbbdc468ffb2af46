/*
 * Returns the registration View stored in a NewRegisterModule, asking the module again on every
 * get() and storing nothing.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewRegisterModule_ProvideNewRegisterViewFactory implements Factory<NewRegisterContract.View> {
  private final NewRegisterModule module;

  public NewRegisterModule_ProvideNewRegisterViewFactory(NewRegisterModule module) {
    this.module = module;
  }

  @Override
  public NewRegisterContract.View get() {
    // If the module's view is null, this throws NullPointerException with the given message
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.provideNewRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewRegisterContract.View> create(NewRegisterModule module) {
    return new NewRegisterModule_ProvideNewRegisterViewFactory(module);
  }

  /** Proxies {@link NewRegisterModule#provideNewRegisterView()}. */
  public static NewRegisterContract.View proxyProvideNewRegisterView(NewRegisterModule instance) {
    // No null check here, so a null view is returned as is.
    return instance.provideNewRegisterView();
  }
}
