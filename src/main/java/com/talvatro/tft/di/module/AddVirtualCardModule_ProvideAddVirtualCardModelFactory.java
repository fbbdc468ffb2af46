/*
 * Wraps AddVirtualCardModule.provideAddVirtualCardModel as a Dagger Factory: get fetches an
 * AddVirtualCardModel from modelProvider, lets the module return it as the contract Model, and
 * null-checks it.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AddVirtualCardContract;
import com.talvatro.tft.mvp.model.AddVirtualCardModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddVirtualCardModule_ProvideAddVirtualCardModelFactory implements Factory<AddVirtualCardContract.Model> {
  private final AddVirtualCardModule module;

  /**
   * Looked up on every get; this class holds no cached instance of its own.
   */
  private final Provider<AddVirtualCardModel> modelProvider;

  public AddVirtualCardModule_ProvideAddVirtualCardModelFactory(
      AddVirtualCardModule module, Provider<AddVirtualCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddVirtualCardContract.Model get() {
    // A null return throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideAddVirtualCardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddVirtualCardContract.Model> create(
      AddVirtualCardModule module, Provider<AddVirtualCardModel> modelProvider) {
    return new AddVirtualCardModule_ProvideAddVirtualCardModelFactory(module, modelProvider);
  }

  /**
   * Direct call path taking a ready model, with neither provider lookup nor null check.
   */
  public static AddVirtualCardContract.Model proxyProvideAddVirtualCardModel(
      AddVirtualCardModule instance, AddVirtualCardModel model) {
    return instance.provideAddVirtualCardModel(model);
  }
}
