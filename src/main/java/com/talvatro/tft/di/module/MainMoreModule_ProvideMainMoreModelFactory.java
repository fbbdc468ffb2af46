/*
 * Produces the MainMore model binding on demand. It pulls a MainMoreModel from its provider and
 * passes it through the module's provide method, rejecting a null result. The static create method
 * builds the same factory as the constructor, and the proxy calls the module directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MainMoreContract;
import com.talvatro.tft.mvp.model.MainMoreModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainMoreModule_ProvideMainMoreModelFactory
    implements Factory<MainMoreContract.Model> {
  private final MainMoreModule module;

  private final Provider<MainMoreModel> modelProvider;

  public MainMoreModule_ProvideMainMoreModelFactory(
      MainMoreModule module,
      Provider<MainMoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainMoreContract.Model get() {
    // Each call asks the provider again, so whether the same model comes back depends on the
    // provider and the component's scoping. A null from the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideMainMoreModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainMoreContract.Model> create(
      MainMoreModule module,
      Provider<MainMoreModel> modelProvider) {
    return new MainMoreModule_ProvideMainMoreModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MainMoreModule#provideMainMoreModel(MainMoreModel)}.
   */
  public static MainMoreContract.Model proxyProvideMainMoreModel(
      MainMoreModule instance, MainMoreModel model) {
    // This path applies no null check, unlike get.
    return instance.provideMainMoreModel(model);
  }
}
