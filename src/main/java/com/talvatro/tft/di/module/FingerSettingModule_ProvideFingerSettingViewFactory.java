/*
 * Supplies the FingerSettingContract.View stored in a FingerSettingModule, and asks the module
 * again on each get() call.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.FingerSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FingerSettingModule_ProvideFingerSettingViewFactory implements Factory<FingerSettingContract.View> {
  private final FingerSettingModule module;

  public FingerSettingModule_ProvideFingerSettingViewFactory(FingerSettingModule module) {
    this.module = module;
  }

  @Override
  public FingerSettingContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the given
    // message instead of returning null.
    return Preconditions.checkNotNull(module.provideFingerSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FingerSettingContract.View> create(FingerSettingModule module) {
    return new FingerSettingModule_ProvideFingerSettingViewFactory(module);
  }

  /**
   * Proxies {@link FingerSettingModule#provideFingerSettingView()}.
   */
  public static FingerSettingContract.View proxyProvideFingerSettingView(FingerSettingModule instance) {
    // A static route to the same view that skips the null check in get().
    return instance.provideFingerSettingView();
  }
}
