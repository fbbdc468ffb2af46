/*
 * Produces the MetroInfo model binding. It asks the provider for a MetroInfoModel, passes it
 * through provideMetroInfoModel, and throws if the result is null. The create method wraps the
 * constructor, and the static proxy reaches the module without the null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MetroInfoContract;
import com.talvatro.tft.mvp.model.MetroInfoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MetroInfoModule_ProvideMetroInfoModelFactory
    implements Factory<MetroInfoContract.Model> {
  private final MetroInfoModule module;

  private final Provider<MetroInfoModel> modelProvider;

  public MetroInfoModule_ProvideMetroInfoModelFactory(
      MetroInfoModule module,
      Provider<MetroInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MetroInfoContract.Model get() {
    // The provider is called on every get, so any reuse of the model comes from the provider or
    // the component, not from this factory. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideMetroInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MetroInfoContract.Model> create(
      MetroInfoModule module,
      Provider<MetroInfoModel> modelProvider) {
    return new MetroInfoModule_ProvideMetroInfoModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MetroInfoModule#provideMetroInfoModel(MetroInfoModel)}.
   */
  public static MetroInfoContract.Model proxyProvideMetroInfoModel(
      MetroInfoModule instance, MetroInfoModel model) {
    // Returns the module's result even when it is null.
    return instance.provideMetroInfoModel(model);
  }
}
