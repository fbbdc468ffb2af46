/*
 * Hands out the forgot-password View stored in a NewForgetPwdModule, asking the module again on
 * every get() and keeping nothing itself.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewForgetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewForgetPwdModule_ProvideNewForgetPwdViewFactory implements Factory<NewForgetPwdContract.View> {
  private final NewForgetPwdModule module;

  public NewForgetPwdModule_ProvideNewForgetPwdViewFactory(NewForgetPwdModule module) {
    this.module = module;
  }

  @Override
  public NewForgetPwdContract.View get() {
    // Throws NullPointerException with this message if the module's view is null, so a missing
    // view fails when it is injected and not later in use.
    return Preconditions.checkNotNull(
        module.provideNewForgetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewForgetPwdContract.View> create(NewForgetPwdModule module) {
    return new NewForgetPwdModule_ProvideNewForgetPwdViewFactory(module);
  }

  /** Proxies {@link NewForgetPwdModule#provideNewForgetPwdView()}. */
  public static NewForgetPwdContract.View proxyProvideNewForgetPwdView(NewForgetPwdModule instance) {
    // Skips the null check, so it can return null.
    return instance.provideNewForgetPwdView();
  }
}
