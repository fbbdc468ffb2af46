/*
 * Builds the forgot-password Model on request by taking a NewForgetPwdModel from its provider and
 * passing it through NewForgetPwdModule.provideNewForgetPwdModel. The class keeps no result
 * between calls, so each get() repeats both steps.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewForgetPwdContract;
import com.talvatro.tft.mvp.model.NewForgetPwdModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewForgetPwdModule_ProvideNewForgetPwdModelFactory implements Factory<NewForgetPwdContract.Model> {
  private final NewForgetPwdModule module;

  private final Provider<NewForgetPwdModel> modelProvider;

  public NewForgetPwdModule_ProvideNewForgetPwdModelFactory(
      NewForgetPwdModule module, Provider<NewForgetPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewForgetPwdContract.Model get() {
    // Reads the provider first, then runs the module method on that instance; a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNewForgetPwdModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewForgetPwdContract.Model> create(
      NewForgetPwdModule module, Provider<NewForgetPwdModel> modelProvider) {
    return new NewForgetPwdModule_ProvideNewForgetPwdModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewForgetPwdModule#provideNewForgetPwdModel(NewForgetPwdModel)}. */
  public static NewForgetPwdContract.Model proxyProvideNewForgetPwdModel(
      NewForgetPwdModule instance, NewForgetPwdModel model) {
    // Hands the given model straight to the module, skipping both the provider and the null check.
    return instance.provideNewForgetPwdModel(model);
  }
}
