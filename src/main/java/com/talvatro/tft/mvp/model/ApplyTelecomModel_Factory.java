/*
 * Builds ApplyTelecomModel instances for injection: get constructs a model around an
 * IRepositoryManager taken from its provider. It then runs the stored members injector over it, so
 * mGson and mApplication are filled before the caller sees it. Nothing is cached, so every get
 * yields a new model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyTelecomModel_Factory implements Factory<ApplyTelecomModel> {
  private final MembersInjector<ApplyTelecomModel> applyTelecomModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ApplyTelecomModel_Factory(MembersInjector<ApplyTelecomModel> applyTelecomModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.applyTelecomModelMembersInjector = applyTelecomModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ApplyTelecomModel get() {
    // Construction comes first because field injection needs the object; the injector returns the
    // same instance it was given.
    return MembersInjectors.injectMembers(applyTelecomModelMembersInjector, new ApplyTelecomModel(repositoryManagerProvider.get()));
  }

  public static Factory<ApplyTelecomModel> create(MembersInjector<ApplyTelecomModel> applyTelecomModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ApplyTelecomModel_Factory(applyTelecomModelMembersInjector, repositoryManagerProvider);
  }
}
