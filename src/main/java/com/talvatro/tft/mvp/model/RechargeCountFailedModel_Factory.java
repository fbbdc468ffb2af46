/*
 * A Dagger factory for RechargeCountFailedModel. It creates the model with a repository manager
 * from its provider and then passes it through the members injector, so mGson and mApplication are
 * set by the time get returns. Each call to get yields a fresh instance.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RechargeCountFailedModel_Factory implements Factory<RechargeCountFailedModel> {
  private final MembersInjector<RechargeCountFailedModel> rechargeCountFailedModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RechargeCountFailedModel_Factory(
      MembersInjector<RechargeCountFailedModel> rechargeCountFailedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.rechargeCountFailedModelMembersInjector = rechargeCountFailedModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RechargeCountFailedModel get() {
    // The constructor runs first and field injection second. A field read inside the constructor
    // would therefore see null.
    return MembersInjectors.injectMembers(
        rechargeCountFailedModelMembersInjector,
        new RechargeCountFailedModel(repositoryManagerProvider.get()));
  }

  public static Factory<RechargeCountFailedModel> create(
      MembersInjector<RechargeCountFailedModel> rechargeCountFailedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Only stores the two collaborators. Models are built later, in get.
    return new RechargeCountFailedModel_Factory(
        rechargeCountFailedModelMembersInjector, repositoryManagerProvider);
  }
}
