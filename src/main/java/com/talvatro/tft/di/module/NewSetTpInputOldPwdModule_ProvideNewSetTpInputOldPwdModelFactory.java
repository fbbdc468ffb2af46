/*
 * Yields the NewSetTpInputOldPwd Model on request by pulling a NewSetTpInputOldPwdModel from the
 * provider and running it through NewSetTpInputOldPwdModule.provideNewSetTpInputOldPwdModel. It
 * keeps the module and the provider and nothing else, so each get() repeats both calls.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewSetTpInputOldPwdContract;
import com.talvatro.tft.mvp.model.NewSetTpInputOldPwdModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewSetTpInputOldPwdModule_ProvideNewSetTpInputOldPwdModelFactory implements Factory<NewSetTpInputOldPwdContract.Model> {
  private final NewSetTpInputOldPwdModule module;

  private final Provider<NewSetTpInputOldPwdModel> modelProvider;

  public NewSetTpInputOldPwdModule_ProvideNewSetTpInputOldPwdModelFactory(
      NewSetTpInputOldPwdModule module, Provider<NewSetTpInputOldPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewSetTpInputOldPwdContract.Model get() {
    // Order matters only in that the provider's instance must exist before the module can return
    // it; a null module result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNewSetTpInputOldPwdModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewSetTpInputOldPwdContract.Model> create(
      NewSetTpInputOldPwdModule module, Provider<NewSetTpInputOldPwdModel> modelProvider) {
    return new NewSetTpInputOldPwdModule_ProvideNewSetTpInputOldPwdModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link NewSetTpInputOldPwdModule#provideNewSetTpInputOldPwdModel(NewSetTpInputOldPwdModel)}.
   */
  public static NewSetTpInputOldPwdContract.Model proxyProvideNewSetTpInputOldPwdModel(
      NewSetTpInputOldPwdModule instance, NewSetTpInputOldPwdModel model) {
    // Takes the caller's model directly, so no provider is read and no null check runs.
    return instance.provideNewSetTpInputOldPwdModel(model);
  }
}
