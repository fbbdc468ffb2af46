/*
 * Dagger Factory for AboutUsContract.Model: get fetches an AboutUsModel from modelProvider, passes
 * it to AboutUsModule.provideAboutUsModel and refuses a null result.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AboutUsContract;
import com.talvatro.tft.mvp.model.AboutUsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsModule_ProvideAboutUsModelFactory implements Factory<AboutUsContract.Model> {
  private final AboutUsModule module;

  private final Provider<AboutUsModel> modelProvider;

  public AboutUsModule_ProvideAboutUsModelFactory(
      AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutUsContract.Model get() {
    // The provider is queried on each call, so this factory caches nothing. A null from the module
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideAboutUsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutUsContract.Model> create(
      AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    return new AboutUsModule_ProvideAboutUsModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly with a ready model and does no null check.
   */
  public static AboutUsContract.Model proxyProvideAboutUsModel(
      AboutUsModule instance, AboutUsModel model) {
    return instance.provideAboutUsModel(model);
  }
}
