package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteAccountResultContract;
import com.talvatro.tft.mvp.model.DeleteAccountResultModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 注销账号-结果module
 */
public final class DeleteAccountResultModule_ProvideDeleteAccountResultModelFactory implements Factory<DeleteAccountResultContract.Model> {
  /**
   * Holds the view passed in at construction and returns the model it is given.
   */
  private final DeleteAccountResultModule module;

  private final Provider<DeleteAccountResultModel> modelProvider;

  public DeleteAccountResultModule_ProvideDeleteAccountResultModelFactory(
      DeleteAccountResultModule module, Provider<DeleteAccountResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeleteAccountResultContract.Model get() {
    // modelProvider is queried on each call. The module returns its argument unchanged, so the
    // Model is exactly the instance the provider yields.
    return Preconditions.checkNotNull(
            module.provideDeleteAccountResultModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteAccountResultContract.Model> create(
      DeleteAccountResultModule module, Provider<DeleteAccountResultModel> modelProvider) {
    return new DeleteAccountResultModule_ProvideDeleteAccountResultModelFactory(module, modelProvider);
  }

  /** Proxies {@link DeleteAccountResultModule#provideDeleteAccountResultModel(DeleteAccountResultModel)}. */
  public static DeleteAccountResultContract.Model proxyProvideDeleteAccountResultModel(DeleteAccountResultModule instance,
      DeleteAccountResultModel model) {
    // Bypasses modelProvider. The caller picks the model and the module returns it as is.
    return instance.provideDeleteAccountResultModel(model);
  }
}
