/*
 * Produces ApplyXiaomiModel instances: get constructs the model around an IRepositoryManager from
 * its provider. It then runs the stored members injector over the model so mGson and mApplication
 * are set before returning. The factory holds no instance, so every get returns a newly built
 * model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyXiaomiModel_Factory implements Factory<ApplyXiaomiModel> {
  private final MembersInjector<ApplyXiaomiModel> applyXiaomiModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ApplyXiaomiModel_Factory(MembersInjector<ApplyXiaomiModel> applyXiaomiModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.applyXiaomiModelMembersInjector = applyXiaomiModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ApplyXiaomiModel get() {
    // Construction has to precede injection because the injector works on an existing object,
    // which it returns unchanged as the result.
    return MembersInjectors.injectMembers(applyXiaomiModelMembersInjector, new ApplyXiaomiModel(repositoryManagerProvider.get()));
  }

  public static Factory<ApplyXiaomiModel> create(MembersInjector<ApplyXiaomiModel> applyXiaomiModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ApplyXiaomiModel_Factory(applyXiaomiModelMembersInjector, repositoryManagerProvider);
  }
}
