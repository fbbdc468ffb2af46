/*
 * Builds HomeModel instances for dependency injection. get() takes an IRepositoryManager from its
 * provider, constructs the model with it, then runs the members injector on the new object before
 * returning it. create only wraps the two dependencies in a new factory.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final MembersInjector<HomeModel> homeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeModel_Factory(MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.homeModelMembersInjector = homeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeModel get() {
    // Constructor injection happens before member injection, and a fresh HomeModel is created on
    // each get() call.
    return MembersInjectors.injectMembers(homeModelMembersInjector,
        new HomeModel(repositoryManagerProvider.get()));
  }

  public static Factory<HomeModel> create(MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeModel_Factory(homeModelMembersInjector, repositoryManagerProvider);
  }
}
