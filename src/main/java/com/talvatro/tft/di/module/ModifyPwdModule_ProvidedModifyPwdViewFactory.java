/*
 * Returns the ModifyPwdView stored in a ModifyPwdModule and fails fast with NullPointerException
 * if the module holds null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ModifyPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPwdModule_ProvidedModifyPwdViewFactory
    implements Factory<ModifyPwdContract.ModifyPwdView> {
  private final ModifyPwdModule module;

  public ModifyPwdModule_ProvidedModifyPwdViewFactory(ModifyPwdModule module) {
    this.module = module;
  }

  @Override
  public ModifyPwdContract.ModifyPwdView get() {
    // Catches a module built with a null view at the first request for it, not later inside the
    // presenter.
    return Preconditions.checkNotNull(module.providedModifyPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPwdContract.ModifyPwdView> create(ModifyPwdModule module) {
    return new ModifyPwdModule_ProvidedModifyPwdViewFactory(module);
  }

  /**
   * Proxies {@link ModifyPwdModule#providedModifyPwdView()}.
   */
  public static ModifyPwdContract.ModifyPwdView proxyProvidedModifyPwdView(ModifyPwdModule instance) {
    // Returns the stored view unchecked, so a null view passes through.
    return instance.providedModifyPwdView();
  }
}
