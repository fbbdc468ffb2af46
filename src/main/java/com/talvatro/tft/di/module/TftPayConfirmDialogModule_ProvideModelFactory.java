/*
 * Dagger Factory for the pay-confirm dialog's Model. get obtains a TftPayConfirmDialogModel from
 * modelProvider, passes it to the module's provideModel and throws if the result is null. create
 * constructs the factory from both inputs. The static proxy calls provideModel with a given model
 * and does no null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TftPayConfirmDialogContract;
import com.talvatro.tft.mvp.model.TftPayConfirmDialogModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TftPayConfirmDialogModule_ProvideModelFactory implements Factory<TftPayConfirmDialogContract.Model> {
  private final TftPayConfirmDialogModule module;

  private final Provider<TftPayConfirmDialogModel> modelProvider;

  public TftPayConfirmDialogModule_ProvideModelFactory(TftPayConfirmDialogModule module,
      Provider<TftPayConfirmDialogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TftPayConfirmDialogContract.Model get() {
    // The steps run as nested calls: the provider first, then the module method, then the null
    // check on its return.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TftPayConfirmDialogContract.Model> create(TftPayConfirmDialogModule module,
      Provider<TftPayConfirmDialogModel> modelProvider) {
    return new TftPayConfirmDialogModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TftPayConfirmDialogModule#provideModel(TftPayConfirmDialogModel)}.
   */
  public static TftPayConfirmDialogContract.Model proxyProvideModel(TftPayConfirmDialogModule instance,
      TftPayConfirmDialogModel model) {
    return instance.provideModel(model);
  }
}
