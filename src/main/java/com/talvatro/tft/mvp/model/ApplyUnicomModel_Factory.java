/*
 * Produces ApplyUnicomModel instances: get builds the model with an IRepositoryManager from its
 * provider. It then passes the model through the stored members injector to set mGson and
 * mApplication before returning it. The factory keeps no instance, so each get call creates a new
 * model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyUnicomModel_Factory implements Factory<ApplyUnicomModel> {
  private final MembersInjector<ApplyUnicomModel> applyUnicomModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ApplyUnicomModel_Factory(MembersInjector<ApplyUnicomModel> applyUnicomModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.applyUnicomModelMembersInjector = applyUnicomModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ApplyUnicomModel get() {
    // The model must exist before its fields can be injected; the injector returns the same
    // object, which becomes the result.
    return MembersInjectors.injectMembers(applyUnicomModelMembersInjector, new ApplyUnicomModel(repositoryManagerProvider.get()));
  }

  public static Factory<ApplyUnicomModel> create(MembersInjector<ApplyUnicomModel> applyUnicomModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ApplyUnicomModel_Factory(applyUnicomModelMembersInjector, repositoryManagerProvider);
  }
}
