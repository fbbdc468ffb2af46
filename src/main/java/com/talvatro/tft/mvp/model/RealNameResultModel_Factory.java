/*
 * A Dagger factory for RealNameResultModel. It constructs the model with a repository manager
 * obtained from its provider, then runs the members injector so the model's Gson and Application
 * fields are set before the model is handed out. Each call to get returns a new model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RealNameResultModel_Factory implements Factory<RealNameResultModel> {
  /**
   * Applied after construction to fill mGson and mApplication.
   */
  private final MembersInjector<RealNameResultModel> realNameResultModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RealNameResultModel_Factory(
      MembersInjector<RealNameResultModel> realNameResultModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.realNameResultModelMembersInjector = realNameResultModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RealNameResultModel get() {
    // Construction comes before field injection, so neither injected field can be read inside the
    // constructor.
    return MembersInjectors.injectMembers(
        realNameResultModelMembersInjector, new RealNameResultModel(repositoryManagerProvider.get()));
  }

  public static Factory<RealNameResultModel> create(
      MembersInjector<RealNameResultModel> realNameResultModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Only stores the collaborators; no model is created here.
    return new RealNameResultModel_Factory(realNameResultModelMembersInjector, repositoryManagerProvider);
  }
}
