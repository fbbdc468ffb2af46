/*
 * Supplies the institution-choice screen's Model contract. It fetches an InstitutionalChoiceModel
 * from its provider and passes it through
 * InstitutionalChoiceModule.provideInstitutionalChoiceModel. That method returns its argument
 * untouched, so get yields the provider's object cast to the contract type.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.InstitutionalChoiceContract;
import com.talvatro.tft.mvp.model.InstitutionalChoiceModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstitutionalChoiceModule_ProvideInstitutionalChoiceModelFactory
    implements Factory<InstitutionalChoiceContract.Model> {
  private final InstitutionalChoiceModule module;

  private final Provider<InstitutionalChoiceModel> modelProvider;

  public InstitutionalChoiceModule_ProvideInstitutionalChoiceModelFactory(
      InstitutionalChoiceModule module, Provider<InstitutionalChoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InstitutionalChoiceContract.Model get() {
    // Fails with NullPointerException only when the provider returns null, since the module adds
    // nothing.
    return Preconditions.checkNotNull(
        module.provideInstitutionalChoiceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstitutionalChoiceContract.Model> create(
      InstitutionalChoiceModule module, Provider<InstitutionalChoiceModel> modelProvider) {
    return new InstitutionalChoiceModule_ProvideInstitutionalChoiceModelFactory(module, modelProvider);
  }

  /** Proxies {@link InstitutionalChoiceModule#provideInstitutionalChoiceModel(InstitutionalChoiceModel)}. */
  public static InstitutionalChoiceContract.Model proxyProvideInstitutionalChoiceModel(
      InstitutionalChoiceModule instance, InstitutionalChoiceModel model) {
    return instance.provideInstitutionalChoiceModel(model);
  }
}
