package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteAccountProgressContract;
import com.talvatro.tft.mvp.model.DeleteAccountProgressModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 注销账号-注销进度Model
 */
public final class DeleteAccountProgressModule_ProvideDeleteAccountProgressModelFactory implements Factory<DeleteAccountProgressContract.Model> {
  /**
   * Fixed at construction; each get() calls its provide method again.
   */
  private final DeleteAccountProgressModule module;

  private final Provider<DeleteAccountProgressModel> modelProvider;

  public DeleteAccountProgressModule_ProvideDeleteAccountProgressModelFactory(
      DeleteAccountProgressModule module, Provider<DeleteAccountProgressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeleteAccountProgressContract.Model get() {
    // Nothing is cached here. Each call asks modelProvider again and re-runs the module method, so
    // whether one Model is reused depends on what modelProvider returns.
    return Preconditions.checkNotNull(
            module.provideDeleteAccountProgressModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteAccountProgressContract.Model> create(
      DeleteAccountProgressModule module, Provider<DeleteAccountProgressModel> modelProvider) {
    return new DeleteAccountProgressModule_ProvideDeleteAccountProgressModelFactory(module, modelProvider);
  }

  /** Proxies {@link DeleteAccountProgressModule#provideDeleteAccountProgressModel(DeleteAccountProgressModel)}. */
  public static DeleteAccountProgressContract.Model proxyProvideDeleteAccountProgressModel(DeleteAccountProgressModule instance,
      DeleteAccountProgressModel model) {
    // Calls the module directly with a model the caller supplies, skipping modelProvider and the
    // message argument that get() passes.
    return instance.provideDeleteAccountProgressModel(model);
  }
}
