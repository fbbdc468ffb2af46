/*
 * Serves the NewSetTpInputOldPwd View held by a NewSetTpInputOldPwdModule, calling the module
 * again on every get() and caching nothing.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewSetTpInputOldPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewSetTpInputOldPwdModule_ProvideNewSetTpInputOldPwdViewFactory implements Factory<NewSetTpInputOldPwdContract.View> {
  private final NewSetTpInputOldPwdModule module;

  public NewSetTpInputOldPwdModule_ProvideNewSetTpInputOldPwdViewFactory(
      NewSetTpInputOldPwdModule module) {
    this.module = module;
  }

  @Override
  public NewSetTpInputOldPwdContract.View get() {
    // Throws NullPointerException with this message when the module's view is null, so a
    // constructor given null fails here.
    return Preconditions.checkNotNull(
        module.provideNewSetTpInputOldPwdView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewSetTpInputOldPwdContract.View> create(NewSetTpInputOldPwdModule module) {
    return new NewSetTpInputOldPwdModule_ProvideNewSetTpInputOldPwdViewFactory(module);
  }

  /** Proxies {@link NewSetTpInputOldPwdModule#provideNewSetTpInputOldPwdView()}. */
  public static NewSetTpInputOldPwdContract.View proxyProvideNewSetTpInputOldPwdView(
      NewSetTpInputOldPwdModule instance) {
    // Returns the module's view without the null check that get() applies.
    return instance.provideNewSetTpInputOldPwdView();
  }
}
