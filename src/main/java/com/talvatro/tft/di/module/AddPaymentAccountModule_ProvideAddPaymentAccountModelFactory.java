/*
 * Turns AddPaymentAccountModule.provideAddPaymentAccountModel into a Dagger Factory: each get
 * takes a fresh lookup from modelProvider, routes it through the module, which returns its
 * argument, and checks the result for null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AddPaymentAccountContract;
import com.talvatro.tft.mvp.model.AddPaymentAccountModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPaymentAccountModule_ProvideAddPaymentAccountModelFactory implements Factory<AddPaymentAccountContract.Model> {
  private final AddPaymentAccountModule module;

  private final Provider<AddPaymentAccountModel> modelProvider;

  public AddPaymentAccountModule_ProvideAddPaymentAccountModelFactory(
      AddPaymentAccountModule module, Provider<AddPaymentAccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddPaymentAccountContract.Model get() {
    // A null model raises NullPointerException carrying the message below, so callers never
    // receive null from this binding.
    return Preconditions.checkNotNull(module.provideAddPaymentAccountModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddPaymentAccountContract.Model> create(
      AddPaymentAccountModule module, Provider<AddPaymentAccountModel> modelProvider) {
    return new AddPaymentAccountModule_ProvideAddPaymentAccountModelFactory(module, modelProvider);
  }

  /**
   * Lets callers apply the module method to a model they already hold, bypassing both the provider
   * and the null check.
   */
  public static AddPaymentAccountContract.Model proxyProvideAddPaymentAccountModel(
      AddPaymentAccountModule instance, AddPaymentAccountModel model) {
    return instance.provideAddPaymentAccountModel(model);
  }
}
