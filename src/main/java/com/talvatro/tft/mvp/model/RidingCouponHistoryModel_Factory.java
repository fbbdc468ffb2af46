/*
 * Produces RidingCouponHistoryModel instances. get asks the repository manager provider for a
 * manager, constructs the model with it, and then hands the model to the stored members injector,
 * which sets mGson and mApplication before the model is returned. create is a static shorthand for
 * the constructor and takes the same injector and provider.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RidingCouponHistoryModel_Factory implements Factory<RidingCouponHistoryModel> {
  private final MembersInjector<RidingCouponHistoryModel> ridingCouponHistoryModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RidingCouponHistoryModel_Factory(
      MembersInjector<RidingCouponHistoryModel> ridingCouponHistoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.ridingCouponHistoryModelMembersInjector = ridingCouponHistoryModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call returns a newly constructed model rather than a cached one.
   */
  @Override
  public RidingCouponHistoryModel get() {
    return MembersInjectors.injectMembers(
        ridingCouponHistoryModelMembersInjector,
        new RidingCouponHistoryModel(repositoryManagerProvider.get()));
  }

  public static Factory<RidingCouponHistoryModel> create(
      MembersInjector<RidingCouponHistoryModel> ridingCouponHistoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RidingCouponHistoryModel_Factory(
        ridingCouponHistoryModelMembersInjector, repositoryManagerProvider);
  }
}
