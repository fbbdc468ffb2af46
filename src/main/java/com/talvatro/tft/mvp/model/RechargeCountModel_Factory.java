/*
 * A Dagger factory for RechargeCountModel. It constructs the model with a repository manager from
 * its provider and then runs the members injector, so the model's Gson and Application fields are
 * set before it is returned. Every call to get builds a new model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RechargeCountModel_Factory implements Factory<RechargeCountModel> {
  /**
   * Fills mGson and mApplication on each instance after it has been constructed.
   */
  private final MembersInjector<RechargeCountModel> rechargeCountModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RechargeCountModel_Factory(
      MembersInjector<RechargeCountModel> rechargeCountModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.rechargeCountModelMembersInjector = rechargeCountModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RechargeCountModel get() {
    // Field injection happens only after the constructor returns, so the injected fields are still
    // null during construction.
    return MembersInjectors.injectMembers(
        rechargeCountModelMembersInjector, new RechargeCountModel(repositoryManagerProvider.get()));
  }

  public static Factory<RechargeCountModel> create(
      MembersInjector<RechargeCountModel> rechargeCountModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Only stores the collaborators; no model is created until get is called.
    return new RechargeCountModel_Factory(rechargeCountModelMembersInjector, repositoryManagerProvider);
  }
}
