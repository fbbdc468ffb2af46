/*
 * Supplies PaymentDeductionOrderModel instances to Dagger. get constructs the model with a
 * repository manager taken from its provider. It then runs the members injector, so the Gson and
 * Application fields are filled before the model is returned. create is the static factory method
 * that takes the two dependencies.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentDeductionOrderModel_Factory
    implements Factory<PaymentDeductionOrderModel> {
  private final MembersInjector<PaymentDeductionOrderModel> paymentDeductionOrderModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PaymentDeductionOrderModel_Factory(
      MembersInjector<PaymentDeductionOrderModel> paymentDeductionOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.paymentDeductionOrderModelMembersInjector = paymentDeductionOrderModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PaymentDeductionOrderModel get() {
    // The constructor must run before the members injector, which writes fields on an existing
    // instance; each get call builds a new model.
    return MembersInjectors.injectMembers(
        paymentDeductionOrderModelMembersInjector,
        new PaymentDeductionOrderModel(repositoryManagerProvider.get()));
  }

  public static Factory<PaymentDeductionOrderModel> create(
      MembersInjector<PaymentDeductionOrderModel> paymentDeductionOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PaymentDeductionOrderModel_Factory(
        paymentDeductionOrderModelMembersInjector, repositoryManagerProvider);
  }
}
