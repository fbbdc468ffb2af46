/*
 * Produces the export screen's Model by resolving a PersonalInfoExportActivityModel from
 * modelProvider, then routing it through the module's provideModel and rejecting a null result.
 * create() pairs a module with that provider, and the static proxy accepts a model that has
 * already been resolved.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalInfoExportActivityContract;
import com.talvatro.tft.mvp.model.PersonalInfoExportActivityModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoExportActivityModule_ProvideModelFactory implements Factory<PersonalInfoExportActivityContract.Model> {
  private final PersonalInfoExportActivityModule module;

  /**
   * Asked once per get() call, so instance reuse is governed by the provider's own scope.
   */
  private final Provider<PersonalInfoExportActivityModel> modelProvider;

  public PersonalInfoExportActivityModule_ProvideModelFactory(PersonalInfoExportActivityModule module,
      Provider<PersonalInfoExportActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalInfoExportActivityContract.Model get() {
    // The provider is queried before provideModel is called, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalInfoExportActivityContract.Model> create(
      PersonalInfoExportActivityModule module,
      Provider<PersonalInfoExportActivityModel> modelProvider) {
    return new PersonalInfoExportActivityModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link PersonalInfoExportActivityModule#provideModel(com.talvatro.tft.mvp.model.PersonalInfoExportActivityModel)}. */
  public static PersonalInfoExportActivityContract.Model proxyProvideModel(
      PersonalInfoExportActivityModule instance,
      PersonalInfoExportActivityModel model) {
    // Passes the given model straight through with no null check.
    return instance.provideModel(model);
  }
}
