/*
 * Builds ConvenienceServicesFragmentModel objects for Dagger. Each one is built with a repository
 * manager from its provider and then passed to the members injector, which sets Gson and
 * Application. The two providers are fixed when the factory is created, through the constructor or
 * the static create method, and are reused for every get.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConvenienceServicesFragmentModel_Factory implements Factory<ConvenienceServicesFragmentModel> {
  private final MembersInjector<ConvenienceServicesFragmentModel> convenienceServicesFragmentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConvenienceServicesFragmentModel_Factory(
      MembersInjector<ConvenienceServicesFragmentModel> convenienceServicesFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.convenienceServicesFragmentModelMembersInjector = convenienceServicesFragmentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConvenienceServicesFragmentModel get() {
    // Each call builds a new model. The injector fills its fields and returns that same instance,
    // so the caller only receives it after injection.
    return MembersInjectors.injectMembers(convenienceServicesFragmentModelMembersInjector, new ConvenienceServicesFragmentModel(repositoryManagerProvider.get()));
  }

  public static Factory<ConvenienceServicesFragmentModel> create(
      MembersInjector<ConvenienceServicesFragmentModel> convenienceServicesFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConvenienceServicesFragmentModel_Factory(convenienceServicesFragmentModelMembersInjector, repositoryManagerProvider);
  }
}
