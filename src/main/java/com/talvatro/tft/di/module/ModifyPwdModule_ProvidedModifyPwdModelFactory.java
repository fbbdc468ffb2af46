/*
 * Produces the ModifyPwd model binding. On each get it fetches a ModifyPwdModel from its provider,
 * passes it to providedModifyPwdModel and rejects null. Because the module method is unscoped,
 * whether repeated gets return the same model rests entirely on how ModifyPwdModel itself is
 * bound.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ModifyPwdContract;
import com.talvatro.tft.mvp.model.ModifyPwdModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPwdModule_ProvidedModifyPwdModelFactory
    implements Factory<ModifyPwdContract.Model> {
  private final ModifyPwdModule module;

  private final Provider<ModifyPwdModel> modifyPwdModelProvider;

  public ModifyPwdModule_ProvidedModifyPwdModelFactory(
      ModifyPwdModule module,
      Provider<ModifyPwdModel> modifyPwdModelProvider) {
    this.module = module;
    this.modifyPwdModelProvider = modifyPwdModelProvider;
  }

  @Override
  public ModifyPwdContract.Model get() {
    // The provider is called each time, and a null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providedModifyPwdModel(modifyPwdModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPwdContract.Model> create(
      ModifyPwdModule module, Provider<ModifyPwdModel> modifyPwdModelProvider) {
    return new ModifyPwdModule_ProvidedModifyPwdModelFactory(module, modifyPwdModelProvider);
  }

  /**
   * Proxies {@link ModifyPwdModule#providedModifyPwdModel(ModifyPwdModel)}.
   */
  public static ModifyPwdContract.Model proxyProvidedModifyPwdModel(
      ModifyPwdModule instance, ModifyPwdModel model) {
    // No null check on this direct call.
    return instance.providedModifyPwdModel(model);
  }
}
