/*
 * Produces TimeRechargeResultModel objects by building one with a provided repository manager and
 * then running the members injector on it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Keeps the field injector and the repository-manager provider so each get can assemble a complete
 * model.
 */
public final class TimeRechargeResultModel_Factory
    implements Factory<TimeRechargeResultModel> {
  private final MembersInjector<TimeRechargeResultModel> timeRechargeResultModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TimeRechargeResultModel_Factory(
      MembersInjector<TimeRechargeResultModel> timeRechargeResultModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.timeRechargeResultModelMembersInjector = timeRechargeResultModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each get returns a new, fully injected model; the constructor runs before the fields are set.
   */
  @Override
  public TimeRechargeResultModel get() {
    return MembersInjectors.injectMembers(
        timeRechargeResultModelMembersInjector,
        new TimeRechargeResultModel(repositoryManagerProvider.get()));
  }

  /**
   * Static way to build the factory from its two dependencies.
   */
  public static Factory<TimeRechargeResultModel> create(
      MembersInjector<TimeRechargeResultModel> timeRechargeResultModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TimeRechargeResultModel_Factory(
        timeRechargeResultModelMembersInjector, repositoryManagerProvider);
  }
}
