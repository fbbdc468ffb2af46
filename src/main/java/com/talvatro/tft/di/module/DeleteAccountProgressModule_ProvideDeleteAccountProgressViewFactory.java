package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteAccountProgressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 注销账号-注销进度view
 */
public final class DeleteAccountProgressModule_ProvideDeleteAccountProgressViewFactory implements Factory<DeleteAccountProgressContract.View> {
  private final DeleteAccountProgressModule module;

  public DeleteAccountProgressModule_ProvideDeleteAccountProgressViewFactory(
      DeleteAccountProgressModule module) {
    this.module = module;
  }

  /**
   * The module is asked on every call. This factory keeps no View of its own, so any reuse comes
   * from the module.
   */
  @Override
  public DeleteAccountProgressContract.View get() {
    return Preconditions.checkNotNull(
            module.provideDeleteAccountProgressView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteAccountProgressContract.View> create(
      DeleteAccountProgressModule module) {
    return new DeleteAccountProgressModule_ProvideDeleteAccountProgressViewFactory(module);
  }

  /** Proxies {@link DeleteAccountProgressModule#provideDeleteAccountProgressView()}. */
  public static DeleteAccountProgressContract.View proxyProvideDeleteAccountProgressView(
      DeleteAccountProgressModule instance) {
    // Direct call to the module, without the message argument used in get().
    return instance.provideDeleteAccountProgressView();
  }
}
