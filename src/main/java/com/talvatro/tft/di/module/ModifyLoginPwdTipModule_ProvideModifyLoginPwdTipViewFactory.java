/*
 * Exposes the ModifyLoginPwdTip view held by its module, throwing if the module returns null. The
 * constructor and create build identical factories, and the proxy returns the view without that
 * check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ModifyLoginPwdTipContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyLoginPwdTipModule_ProvideModifyLoginPwdTipViewFactory
    implements Factory<ModifyLoginPwdTipContract.View> {
  private final ModifyLoginPwdTipModule module;

  public ModifyLoginPwdTipModule_ProvideModifyLoginPwdTipViewFactory(
      ModifyLoginPwdTipModule module) {
    this.module = module;
  }

  @Override
  public ModifyLoginPwdTipContract.View get() {
    // A ModifyLoginPwdTipModule built with a null view fails here on the first request for the
    // view.
    return Preconditions.checkNotNull(module.provideModifyLoginPwdTipView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyLoginPwdTipContract.View> create(ModifyLoginPwdTipModule module) {
    return new ModifyLoginPwdTipModule_ProvideModifyLoginPwdTipViewFactory(module);
  }

  /**
   * Proxies {@link ModifyLoginPwdTipModule#provideModifyLoginPwdTipView()}.
   */
  public static ModifyLoginPwdTipContract.View proxyProvideModifyLoginPwdTipView(
      ModifyLoginPwdTipModule instance) {
    // This path may return null.
    return instance.provideModifyLoginPwdTipView();
  }
}
