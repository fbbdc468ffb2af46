/*
 * Produces the ModifyLoginPwdTip model binding. Each get pulls a ModifyLoginPwdTipModel from the
 * provider, passes it to the module's provide method and checks the result for null. The static
 * create method returns a new factory over the same module and provider, while the proxy calls the
 * module method with a caller-supplied model and no check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ModifyLoginPwdTipContract;
import com.talvatro.tft.mvp.model.ModifyLoginPwdTipModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyLoginPwdTipModule_ProvideModifyLoginPwdTipModelFactory
    implements Factory<ModifyLoginPwdTipContract.Model> {
  private final ModifyLoginPwdTipModule module;

  private final Provider<ModifyLoginPwdTipModel> modelProvider;

  public ModifyLoginPwdTipModule_ProvideModifyLoginPwdTipModelFactory(
      ModifyLoginPwdTipModule module,
      Provider<ModifyLoginPwdTipModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifyLoginPwdTipContract.Model get() {
    // Nothing is cached here, because the provider is invoked on every call. A null from the
    // module throws NullPointerException with this message, naming the broken non-@Nullable
    // contract.
    return Preconditions.checkNotNull(module.provideModifyLoginPwdTipModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyLoginPwdTipContract.Model> create(
      ModifyLoginPwdTipModule module,
      Provider<ModifyLoginPwdTipModel> modelProvider) {
    return new ModifyLoginPwdTipModule_ProvideModifyLoginPwdTipModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ModifyLoginPwdTipModule#provideModifyLoginPwdTipModel(ModifyLoginPwdTipModel)}.
   */
  public static ModifyLoginPwdTipContract.Model proxyProvideModifyLoginPwdTipModel(
      ModifyLoginPwdTipModule instance, ModifyLoginPwdTipModel model) {
    // The result passes through unchecked.
    return instance.provideModifyLoginPwdTipModel(model);
  }
}
