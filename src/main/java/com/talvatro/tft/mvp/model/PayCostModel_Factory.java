/*
 * Supplies PayCostModel instances to Dagger. get first builds the model through its constructor
 * with a repository manager taken from the provider. It then passes the new object to the members
 * injector, which sets the Gson and Application fields before the model is returned. create is the
 * static way to wire the two dependencies in.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayCostModel_Factory implements Factory<PayCostModel> {
  private final MembersInjector<PayCostModel> payCostModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PayCostModel_Factory(
      MembersInjector<PayCostModel> payCostModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.payCostModelMembersInjector = payCostModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PayCostModel get() {
    // The order matters: the constructor needs the repository manager, and field injection can
    // only run on an object that already exists.
    return MembersInjectors.injectMembers(
        payCostModelMembersInjector, new PayCostModel(repositoryManagerProvider.get()));
  }

  public static Factory<PayCostModel> create(
      MembersInjector<PayCostModel> payCostModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PayCostModel_Factory(payCostModelMembersInjector, repositoryManagerProvider);
  }
}
