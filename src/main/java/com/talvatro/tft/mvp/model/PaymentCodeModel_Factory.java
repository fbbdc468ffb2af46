/*
 * Supplies PaymentCodeModel instances to Dagger. get builds the model with a repository manager
 * from its provider. It then applies the members injector so that the Gson and Application fields
 * are populated. create wires a factory from those two dependencies.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentCodeModel_Factory implements Factory<PaymentCodeModel> {
  private final MembersInjector<PaymentCodeModel> paymentCodeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PaymentCodeModel_Factory(
      MembersInjector<PaymentCodeModel> paymentCodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.paymentCodeModelMembersInjector = paymentCodeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PaymentCodeModel get() {
    // Construction comes before field injection, because the injector works on an existing
    // instance; every get call builds a new model.
    return MembersInjectors.injectMembers(
        paymentCodeModelMembersInjector, new PaymentCodeModel(repositoryManagerProvider.get()));
  }

  public static Factory<PaymentCodeModel> create(
      MembersInjector<PaymentCodeModel> paymentCodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PaymentCodeModel_Factory(paymentCodeModelMembersInjector, repositoryManagerProvider);
  }
}
