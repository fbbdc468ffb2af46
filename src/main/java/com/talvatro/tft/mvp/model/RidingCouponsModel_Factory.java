/*
 * Supplies RidingCouponsModel instances. get constructs a model around the IRepositoryManager
 * drawn from its provider, then runs the stored members injector on it so that mGson and
 * mApplication are filled before return. The static create only forwards its two arguments to the
 * constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RidingCouponsModel_Factory implements Factory<RidingCouponsModel> {
  private final MembersInjector<RidingCouponsModel> ridingCouponsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RidingCouponsModel_Factory(
      MembersInjector<RidingCouponsModel> ridingCouponsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.ridingCouponsModelMembersInjector = ridingCouponsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * A new model is built and injected on every call, and the provider is asked for a repository
   * manager each time.
   */
  @Override
  public RidingCouponsModel get() {
    return MembersInjectors.injectMembers(
        ridingCouponsModelMembersInjector, new RidingCouponsModel(repositoryManagerProvider.get()));
  }

  public static Factory<RidingCouponsModel> create(
      MembersInjector<RidingCouponsModel> ridingCouponsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RidingCouponsModel_Factory(
        ridingCouponsModelMembersInjector, repositoryManagerProvider);
  }
}
