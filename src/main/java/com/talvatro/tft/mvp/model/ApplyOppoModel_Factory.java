/*
 * Builds ApplyOppoModel instances: get pulls an IRepositoryManager from its provider and
 * constructs the model with it. It then passes the new object through the stored members injector
 * so mGson and mApplication are set before the model is returned. This class caches nothing, so
 * each get call yields a new model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyOppoModel_Factory implements Factory<ApplyOppoModel> {
  private final MembersInjector<ApplyOppoModel> applyOppoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ApplyOppoModel_Factory(MembersInjector<ApplyOppoModel> applyOppoModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.applyOppoModelMembersInjector = applyOppoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ApplyOppoModel get() {
    // The constructor must run before field injection because the injector needs an existing
    // instance; injectMembers returns that same instance.
    return MembersInjectors.injectMembers(applyOppoModelMembersInjector, new ApplyOppoModel(repositoryManagerProvider.get()));
  }

  public static Factory<ApplyOppoModel> create(MembersInjector<ApplyOppoModel> applyOppoModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ApplyOppoModel_Factory(applyOppoModelMembersInjector, repositoryManagerProvider);
  }
}
