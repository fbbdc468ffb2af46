/*
 * Supplies CooperationCouponListModel objects for Dagger. get takes a repository manager from the
 * stored provider, builds the model with it, and runs the members injector over the result to set
 * Gson and Application before returning it. The static create method is a shorthand for the
 * constructor with the same two arguments.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CooperationCouponListModel_Factory implements Factory<CooperationCouponListModel> {
  private final MembersInjector<CooperationCouponListModel> cooperationCouponListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CooperationCouponListModel_Factory(
      MembersInjector<CooperationCouponListModel> cooperationCouponListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cooperationCouponListModelMembersInjector = cooperationCouponListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CooperationCouponListModel get() {
    // The repository manager provider is read on every get, and a new model is built each time.
    return MembersInjectors.injectMembers(cooperationCouponListModelMembersInjector, new CooperationCouponListModel(repositoryManagerProvider.get()));
  }

  public static Factory<CooperationCouponListModel> create(
      MembersInjector<CooperationCouponListModel> cooperationCouponListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CooperationCouponListModel_Factory(cooperationCouponListModelMembersInjector, repositoryManagerProvider);
  }
}
