/*
 * Builds RechargeCountSuccessModel instances. get() calls the constructor with a repository
 * manager taken from its provider, then passes the new object through the members injector so its
 * Gson and Application fields are set. create wraps the two inputs in a new factory and does
 * nothing else.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RechargeCountSuccessModel_Factory implements Factory<RechargeCountSuccessModel> {
  private final MembersInjector<RechargeCountSuccessModel> rechargeCountSuccessModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RechargeCountSuccessModel_Factory(
      MembersInjector<RechargeCountSuccessModel> rechargeCountSuccessModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.rechargeCountSuccessModelMembersInjector = rechargeCountSuccessModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RechargeCountSuccessModel get() {
    return MembersInjectors.injectMembers(
        rechargeCountSuccessModelMembersInjector,
        new RechargeCountSuccessModel(repositoryManagerProvider.get()));
  }

  public static Factory<RechargeCountSuccessModel> create(
      MembersInjector<RechargeCountSuccessModel> rechargeCountSuccessModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RechargeCountSuccessModel_Factory(
        rechargeCountSuccessModelMembersInjector, repositoryManagerProvider);
  }
}
