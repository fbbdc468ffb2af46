/*
 * Supplies RechargesModel instances. It constructs each one with a repository manager from its
 * provider, then runs the members injector on it to set mGson and mApplication. create is a static
 * shortcut to the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RechargesModel_Factory implements Factory<RechargesModel> {
  private final MembersInjector<RechargesModel> rechargesModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RechargesModel_Factory(MembersInjector<RechargesModel> rechargesModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.rechargesModelMembersInjector = rechargesModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RechargesModel get() {
    return MembersInjectors.injectMembers(
        rechargesModelMembersInjector, new RechargesModel(repositoryManagerProvider.get()));
  }

  public static Factory<RechargesModel> create(
      MembersInjector<RechargesModel> rechargesModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RechargesModel_Factory(rechargesModelMembersInjector, repositoryManagerProvider);
  }
}
