package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteAccountResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 注销账号-结果module
 */
public final class DeleteAccountResultModule_ProvideDeleteAccountResultViewFactory implements Factory<DeleteAccountResultContract.View> {
  private final DeleteAccountResultModule module;

  public DeleteAccountResultModule_ProvideDeleteAccountResultViewFactory(
      DeleteAccountResultModule module) {
    this.module = module;
  }

  @Override
  public DeleteAccountResultContract.View get() {
    // Yields the view given to the module's constructor, so every call returns that same object.
    return Preconditions.checkNotNull(
            module.provideDeleteAccountResultView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteAccountResultContract.View> create(
      DeleteAccountResultModule module) {
    return new DeleteAccountResultModule_ProvideDeleteAccountResultViewFactory(module);
  }

  /** Proxies {@link DeleteAccountResultModule#provideDeleteAccountResultView()}. */
  public static DeleteAccountResultContract.View proxyProvideDeleteAccountResultView(
      DeleteAccountResultModule instance) {
    // Same object as get(), without the message argument.
    return instance.provideDeleteAccountResultView();
  }
}
