/*
 * Supplies SplashModel objects to Dagger: get() constructs one with the IRepositoryManager from
 * its provider. It then applies the members injector given to create, covering any injected
 * members of the model, before returning it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SplashModel_Factory implements Factory<SplashModel> {
  private final MembersInjector<SplashModel> splashModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SplashModel_Factory(
      MembersInjector<SplashModel> splashModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.splashModelMembersInjector = splashModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SplashModel get() {
    // Each call returns a new SplashModel. Construction must come before member injection, because
    // the injector works on an existing object.
    return MembersInjectors.injectMembers(
        splashModelMembersInjector, new SplashModel(repositoryManagerProvider.get()));
  }

  public static Factory<SplashModel> create(
      MembersInjector<SplashModel> splashModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SplashModel_Factory(splashModelMembersInjector, repositoryManagerProvider);
  }
}
