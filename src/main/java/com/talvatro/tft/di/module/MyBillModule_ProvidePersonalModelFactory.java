/*
 * Dagger factory for PersonalContract.Model in the bill graph. get() pulls a PersonalModel from
 * modelProvider, passes it to the module's providePersonalModel, and rejects a null result.
 * create() builds the factory, and the static proxy passes a caller-supplied model straight to the
 * module.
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
public final class MyBillModule_ProvidePersonalModelFactory implements Factory<PersonalContract.Model> {
  private final MyBillModule module;

  private final Provider<PersonalModel> modelProvider;

  public MyBillModule_ProvidePersonalModelFactory(
      MyBillModule module, Provider<PersonalModel> modelProvider) {
    this.module = module;
    // No result is cached here, so repeated get() calls see one PersonalModel only if
    // modelProvider returns one.
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalContract.Model get() {
    // The model is fetched first, so a failure in modelProvider ends get() before the module
    // method runs.
    return Preconditions.checkNotNull(
        module.providePersonalModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.Model> create(
      MyBillModule module, Provider<PersonalModel> modelProvider) {
    return new MyBillModule_ProvidePersonalModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyBillModule#providePersonalModel(PersonalModel)}. */
  public static PersonalContract.Model proxyProvidePersonalModel(
      MyBillModule instance, PersonalModel model) {
    // Unlike get(), this path does not check for null.
    return instance.providePersonalModel(model);
  }
}
