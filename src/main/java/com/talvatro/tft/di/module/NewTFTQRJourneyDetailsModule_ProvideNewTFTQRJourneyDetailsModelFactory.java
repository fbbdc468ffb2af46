/*
 * Builds the NewTFTQRJourneyDetails Model on request by pulling a NewTFTQRJourneyDetailsModel from
 * its provider and passing it to NewTFTQRJourneyDetailsModule.provideNewTFTQRJourneyDetailsModel.
 * Only the module and the provider are stored, so each get() runs both calls again and returns
 * whatever they produce.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewTFTQRJourneyDetailsContract;
import com.talvatro.tft.mvp.model.NewTFTQRJourneyDetailsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewTFTQRJourneyDetailsModule_ProvideNewTFTQRJourneyDetailsModelFactory implements Factory<NewTFTQRJourneyDetailsContract.Model> {
  private final NewTFTQRJourneyDetailsModule module;

  private final Provider<NewTFTQRJourneyDetailsModel> modelProvider;

  public NewTFTQRJourneyDetailsModule_ProvideNewTFTQRJourneyDetailsModelFactory(
      NewTFTQRJourneyDetailsModule module, Provider<NewTFTQRJourneyDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewTFTQRJourneyDetailsContract.Model get() {
    // Gets the provider's instance first, then calls the module; a null result throws
    // NullPointerException with the message below, so a null Model never reaches the caller.
    return Preconditions.checkNotNull(
        module.provideNewTFTQRJourneyDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewTFTQRJourneyDetailsContract.Model> create(
      NewTFTQRJourneyDetailsModule module, Provider<NewTFTQRJourneyDetailsModel> modelProvider) {
    return new NewTFTQRJourneyDetailsModule_ProvideNewTFTQRJourneyDetailsModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link NewTFTQRJourneyDetailsModule#provideNewTFTQRJourneyDetailsModel(NewTFTQRJourneyDetailsModel)}.
   */
  public static NewTFTQRJourneyDetailsContract.Model proxyProvideNewTFTQRJourneyDetailsModel(
      NewTFTQRJourneyDetailsModule instance, NewTFTQRJourneyDetailsModel model) {
    // Hands the given model straight to the module, with no provider lookup and no null check.
    return instance.provideNewTFTQRJourneyDetailsModel(model);
  }
}
