/*
 * Creates MetroInfoModel objects for the dependency graph. get() builds the model around a
 * repository manager from its provider, then runs the members injector. The returned object
 * therefore already holds its Gson and Application.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MetroInfoModel_Factory implements Factory<MetroInfoModel> {
  private final MembersInjector<MetroInfoModel> metroInfoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MetroInfoModel_Factory(
      MembersInjector<MetroInfoModel> metroInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.metroInfoModelMembersInjector = metroInfoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MetroInfoModel get() {
    // The constructor call must come first, because the injector writes fields on an existing
    // object. Each get() repeats both steps.
    return MembersInjectors.injectMembers(
        metroInfoModelMembersInjector, new MetroInfoModel(repositoryManagerProvider.get()));
  }

  public static Factory<MetroInfoModel> create(
      MembersInjector<MetroInfoModel> metroInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MetroInfoModel_Factory(metroInfoModelMembersInjector, repositoryManagerProvider);
  }
}
