/*
 * Creates a ConsumptionQrcodeModel on every get call. The constructor receives an
 * IRepositoryManager from the provider and immediately fetches its DcepQrcodeService from it; the
 * members injector then assigns Gson and Application. The factory holds no instance, so each call
 * yields a new model with its own service proxy.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConsumptionQrcodeModel_Factory implements Factory<ConsumptionQrcodeModel> {
  private final MembersInjector<ConsumptionQrcodeModel> consumptionQrcodeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConsumptionQrcodeModel_Factory(
      MembersInjector<ConsumptionQrcodeModel> consumptionQrcodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.consumptionQrcodeModelMembersInjector = consumptionQrcodeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConsumptionQrcodeModel get() {
    // Construction, including the service lookup, finishes before field injection. Because of
    // this, the constructor cannot use mGson or mApplication.
    return MembersInjectors.injectMembers(
        consumptionQrcodeModelMembersInjector,
        new ConsumptionQrcodeModel(repositoryManagerProvider.get()));
  }

  public static Factory<ConsumptionQrcodeModel> create(
      MembersInjector<ConsumptionQrcodeModel> consumptionQrcodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConsumptionQrcodeModel_Factory(
        consumptionQrcodeModelMembersInjector, repositoryManagerProvider);
  }
}
