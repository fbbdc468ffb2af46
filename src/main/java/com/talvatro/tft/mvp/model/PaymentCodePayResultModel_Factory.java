/*
 * Supplies PaymentCodePayResultModel instances to Dagger. get constructs the model with the
 * repository manager from its provider, which BaseAdModel receives. It then runs the members
 * injector so that the Gson and Application fields are set before the model is returned. create is
 * the static way to assemble the factory from its two dependencies.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentCodePayResultModel_Factory
    implements Factory<PaymentCodePayResultModel> {
  private final MembersInjector<PaymentCodePayResultModel> paymentCodePayResultModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PaymentCodePayResultModel_Factory(
      MembersInjector<PaymentCodePayResultModel> paymentCodePayResultModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.paymentCodePayResultModelMembersInjector = paymentCodePayResultModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PaymentCodePayResultModel get() {
    // Field injection needs an existing object, so the constructor call comes first; each get
    // returns a new instance.
    return MembersInjectors.injectMembers(
        paymentCodePayResultModelMembersInjector,
        new PaymentCodePayResultModel(repositoryManagerProvider.get()));
  }

  public static Factory<PaymentCodePayResultModel> create(
      MembersInjector<PaymentCodePayResultModel> paymentCodePayResultModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PaymentCodePayResultModel_Factory(
        paymentCodePayResultModelMembersInjector, repositoryManagerProvider);
  }
}
