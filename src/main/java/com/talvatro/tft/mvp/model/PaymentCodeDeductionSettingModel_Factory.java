/*
 * Supplies PaymentCodeDeductionSettingModel instances to Dagger in two steps. get constructs the
 * model with a repository manager from its provider. It then runs the members injector so that the
 * Gson and Application fields are set before the object leaves the factory. create builds a
 * factory from the members injector and the repository-manager provider.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentCodeDeductionSettingModel_Factory
    implements Factory<PaymentCodeDeductionSettingModel> {
  private final MembersInjector<PaymentCodeDeductionSettingModel>
      paymentCodeDeductionSettingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PaymentCodeDeductionSettingModel_Factory(
      MembersInjector<PaymentCodeDeductionSettingModel>
          paymentCodeDeductionSettingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.paymentCodeDeductionSettingModelMembersInjector =
        paymentCodeDeductionSettingModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PaymentCodeDeductionSettingModel get() {
    // The constructor must run before members injection, since the injector writes fields on the
    // finished instance; each get call yields a new model.
    return MembersInjectors.injectMembers(
        paymentCodeDeductionSettingModelMembersInjector,
        new PaymentCodeDeductionSettingModel(repositoryManagerProvider.get()));
  }

  public static Factory<PaymentCodeDeductionSettingModel> create(
      MembersInjector<PaymentCodeDeductionSettingModel>
          paymentCodeDeductionSettingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PaymentCodeDeductionSettingModel_Factory(
        paymentCodeDeductionSettingModelMembersInjector, repositoryManagerProvider);
  }
}
