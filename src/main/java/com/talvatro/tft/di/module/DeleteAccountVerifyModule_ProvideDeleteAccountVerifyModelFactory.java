package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteAccountVerifyContract;
import com.talvatro.tft.mvp.model.DeleteAccountVerifyModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 注销帐户-验证
 */
public final class DeleteAccountVerifyModule_ProvideDeleteAccountVerifyModelFactory implements Factory<DeleteAccountVerifyContract.Model> {
  /**
   * Holds the view passed in at construction and returns the model it is given.
   */
  private final DeleteAccountVerifyModule module;

  private final Provider<DeleteAccountVerifyModel> modelProvider;

  public DeleteAccountVerifyModule_ProvideDeleteAccountVerifyModelFactory(
      DeleteAccountVerifyModule module, Provider<DeleteAccountVerifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeleteAccountVerifyContract.Model get() {
    // modelProvider is queried on each call. The module returns its argument unchanged, so the
    // Model is exactly the instance the provider yields.
    return Preconditions.checkNotNull(
            module.provideDeleteAccountVerifyModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteAccountVerifyContract.Model> create(
      DeleteAccountVerifyModule module, Provider<DeleteAccountVerifyModel> modelProvider) {
    return new DeleteAccountVerifyModule_ProvideDeleteAccountVerifyModelFactory(module, modelProvider);
  }

  /** Proxies {@link DeleteAccountVerifyModule#provideDeleteAccountVerifyModel(DeleteAccountVerifyModel)}. */
  public static DeleteAccountVerifyContract.Model proxyProvideDeleteAccountVerifyModel(DeleteAccountVerifyModule instance,
      DeleteAccountVerifyModel model) {
    // Bypasses modelProvider. The caller picks the model and the module returns it as is.
    return instance.provideDeleteAccountVerifyModel(model);
  }
}
