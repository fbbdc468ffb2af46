/*
 * Produces FirstCardSetModel instances for Dagger. Each get call first constructs a model with the
 * IRepositoryManager from its provider, then has the members injector set its Gson and Application
 * fields. No instance is cached here.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FirstCardSetModel_Factory implements Factory<FirstCardSetModel> {
  private final MembersInjector<FirstCardSetModel> firstCardSetModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FirstCardSetModel_Factory(
      MembersInjector<FirstCardSetModel> firstCardSetModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.firstCardSetModelMembersInjector = firstCardSetModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FirstCardSetModel get() {
    // The repository manager provider is called once per get call. Field injection only happens
    // after construction, so the constructor cannot rely on mGson or mApplication.
    return MembersInjectors.injectMembers(
        firstCardSetModelMembersInjector, new FirstCardSetModel(repositoryManagerProvider.get()));
  }

  public static Factory<FirstCardSetModel> create(
      MembersInjector<FirstCardSetModel> firstCardSetModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FirstCardSetModel_Factory(firstCardSetModelMembersInjector, repositoryManagerProvider);
  }
}
