/*
 * Produces BindCarDetailContract.Model by taking a BindCarDetailModel from the provider and
 * handing it to BindCarDetailModule.provideBindCarDetailModel, which returns it untouched. A
 * component obtains the factory through create() with both collaborators. Each get() queries the
 * provider anew, so instance reuse is decided by that provider's scoping.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.BindCarDetailContract;
import com.talvatro.tft.mvp.model.BindCarDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindCarDetailModule_ProvideBindCarDetailModelFactory
    implements Factory<BindCarDetailContract.Model> {
  private final BindCarDetailModule module;

  private final Provider<BindCarDetailModel> modelProvider;

  public BindCarDetailModule_ProvideBindCarDetailModelFactory(
      BindCarDetailModule module, Provider<BindCarDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindCarDetailContract.Model get() {
    // The provider is consulted on each call; a null result throws NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.provideBindCarDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindCarDetailContract.Model> create(
      BindCarDetailModule module, Provider<BindCarDetailModel> modelProvider) {
    return new BindCarDetailModule_ProvideBindCarDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link BindCarDetailModule#provideBindCarDetailModel(BindCarDetailModel)}. */
  public static BindCarDetailContract.Model proxyProvideBindCarDetailModel(
      BindCarDetailModule instance, BindCarDetailModel model) {
    return instance.provideBindCarDetailModel(model);
  }
}
