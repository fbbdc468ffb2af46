/*
 * Dagger factory for PersonalContract.Model in the bank-card graph. get() first pulls a
 * PersonalModel from modelProvider, passes it to the module's providePersonalModel, and rejects a
 * null result. create() builds the factory, and the static proxy calls the module method with a
 * model the caller supplies.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.PersonalModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PersonalContract.Model by passing a PersonalModel from modelProvider to
 * module.providePersonalModel.
 */
public final class BindBankCardModule_ProvidePersonalModelFactory implements Factory<PersonalContract.Model> {
  private final BindBankCardModule module;

  private final Provider<PersonalModel> modelProvider;

  public BindBankCardModule_ProvidePersonalModelFactory(
      BindBankCardModule module, Provider<PersonalModel> modelProvider) {
    this.module = module;
    // The factory keeps no result of its own, so whether repeated get() calls see one
    // PersonalModel depends only on modelProvider.
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalContract.Model get() {
    // modelProvider.get() runs before the module method, so a failure while building the model
    // surfaces here before providePersonalModel is called.
    return Preconditions.checkNotNull(
        module.providePersonalModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.Model> create(
      BindBankCardModule module, Provider<PersonalModel> modelProvider) {
    return new BindBankCardModule_ProvidePersonalModelFactory(module, modelProvider);
  }

  /** Proxies {@link BindBankCardModule#providePersonalModel(PersonalModel)}. */
  public static PersonalContract.Model proxyProvidePersonalModel(
      BindBankCardModule instance, PersonalModel model) {
    // No null check here, unlike get().
    return instance.providePersonalModel(model);
  }
}
