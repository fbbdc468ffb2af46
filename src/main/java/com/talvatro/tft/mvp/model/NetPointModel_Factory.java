/*
 * Supplies NetPointModel instances. get() builds a model with the IRepositoryManager taken from
 * its provider, then runs the members injector over it so mGson and mApplication are set before
 * the caller receives it. create only stores both collaborators. This class keeps no instance, so
 * each get() constructs a new model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetPointModel_Factory implements Factory<NetPointModel> {
  private final MembersInjector<NetPointModel> netPointModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NetPointModel_Factory(
      MembersInjector<NetPointModel> netPointModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.netPointModelMembersInjector = netPointModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NetPointModel get() {
    // The constructor runs before field injection, so inside the constructor only the repository
    // manager is available.
    return MembersInjectors.injectMembers(
        netPointModelMembersInjector, new NetPointModel(repositoryManagerProvider.get()));
  }

  public static Factory<NetPointModel> create(
      MembersInjector<NetPointModel> netPointModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NetPointModel_Factory(netPointModelMembersInjector, repositoryManagerProvider);
  }
}
