/*
 * Supplies the library screen's Model contract. It takes a LibraryModel from its provider and
 * passes it through LibraryModule.provideModel, which returns it unchanged. The null check
 * therefore trips only if the provider yields null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.LibraryContract;
import com.talvatro.tft.mvp.model.LibraryModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibraryModule_ProvideModelFactory implements Factory<LibraryContract.Model> {
  private final LibraryModule module;

  private final Provider<LibraryModel> modelProvider;

  public LibraryModule_ProvideModelFactory(
      LibraryModule module, Provider<LibraryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LibraryContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LibraryContract.Model> create(
      LibraryModule module, Provider<LibraryModel> modelProvider) {
    return new LibraryModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link LibraryModule#provideModel(LibraryModel)}. */
  public static LibraryContract.Model proxyProvideModel(
      LibraryModule instance, LibraryModel model) {
    // Same as get but without the null check.
    return instance.provideModel(model);
  }
}
