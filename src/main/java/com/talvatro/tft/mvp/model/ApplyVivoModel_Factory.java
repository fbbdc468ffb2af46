/*
 * Builds ApplyVivoModel instances: get constructs the model from an IRepositoryManager supplied by
 * its provider. It then hands the model to the stored members injector, which sets mGson and
 * mApplication, before returning it. This factory caches nothing, so each call creates a fresh
 * model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyVivoModel_Factory implements Factory<ApplyVivoModel> {
  private final MembersInjector<ApplyVivoModel> applyVivoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ApplyVivoModel_Factory(MembersInjector<ApplyVivoModel> applyVivoModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.applyVivoModelMembersInjector = applyVivoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ApplyVivoModel get() {
    // Field injection can only follow construction; injectMembers returns the instance it
    // received, which is the value returned here.
    return MembersInjectors.injectMembers(applyVivoModelMembersInjector, new ApplyVivoModel(repositoryManagerProvider.get()));
  }

  public static Factory<ApplyVivoModel> create(MembersInjector<ApplyVivoModel> applyVivoModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ApplyVivoModel_Factory(applyVivoModelMembersInjector, repositoryManagerProvider);
  }
}
