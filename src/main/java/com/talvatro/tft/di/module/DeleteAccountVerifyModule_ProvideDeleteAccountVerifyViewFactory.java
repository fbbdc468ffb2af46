package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteAccountVerifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 注销帐户-验证
 */
public final class DeleteAccountVerifyModule_ProvideDeleteAccountVerifyViewFactory implements Factory<DeleteAccountVerifyContract.View> {
  private final DeleteAccountVerifyModule module;

  public DeleteAccountVerifyModule_ProvideDeleteAccountVerifyViewFactory(
      DeleteAccountVerifyModule module) {
    this.module = module;
  }

  @Override
  public DeleteAccountVerifyContract.View get() {
    // Yields the view given to the module's constructor, so every call returns that same object.
    return Preconditions.checkNotNull(
            module.provideDeleteAccountVerifyView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteAccountVerifyContract.View> create(
      DeleteAccountVerifyModule module) {
    return new DeleteAccountVerifyModule_ProvideDeleteAccountVerifyViewFactory(module);
  }

  /** Proxies {@link DeleteAccountVerifyModule#provideDeleteAccountVerifyView()}. */
  public static DeleteAccountVerifyContract.View proxyProvideDeleteAccountVerifyView(
      DeleteAccountVerifyModule instance) {
    // Same object as get(), without the message argument.
    return instance.provideDeleteAccountVerifyView();
  }
}
