/*
 * Supplies ConsumptionCodeMerchantListModel instances. Each get builds a new model from a freshly
 * provided IRepositoryManager, then hands it to the members injector, which fills the Gson and
 * Application fields. No instance is retained here, so repeated get calls never return the same
 * object.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConsumptionCodeMerchantListModel_Factory
    implements Factory<ConsumptionCodeMerchantListModel> {
  private final MembersInjector<ConsumptionCodeMerchantListModel>
      consumptionCodeMerchantListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConsumptionCodeMerchantListModel_Factory(
      MembersInjector<ConsumptionCodeMerchantListModel>
          consumptionCodeMerchantListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.consumptionCodeMerchantListModelMembersInjector =
        consumptionCodeMerchantListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConsumptionCodeMerchantListModel get() {
    // Field injection requires a constructed object, so the constructor call is nested inside
    // injectMembers. The injected result is the return value.
    return MembersInjectors.injectMembers(
        consumptionCodeMerchantListModelMembersInjector,
        new ConsumptionCodeMerchantListModel(repositoryManagerProvider.get()));
  }

  public static Factory<ConsumptionCodeMerchantListModel> create(
      MembersInjector<ConsumptionCodeMerchantListModel>
          consumptionCodeMerchantListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConsumptionCodeMerchantListModel_Factory(
        consumptionCodeMerchantListModelMembersInjector, repositoryManagerProvider);
  }
}
