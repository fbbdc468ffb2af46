/*
 * Creates DcepBusinessMapModel objects for Dagger. Each one is built with a repository manager
 * from the provider, and the members injector then sets its Gson and Application fields. Both
 * dependencies are stored at construction and reused for every get call.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DcepBusinessMapModel_Factory implements Factory<DcepBusinessMapModel> {
  private final MembersInjector<DcepBusinessMapModel> dcepBusinessMapModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DcepBusinessMapModel_Factory(
      MembersInjector<DcepBusinessMapModel> dcepBusinessMapModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.dcepBusinessMapModelMembersInjector = dcepBusinessMapModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DcepBusinessMapModel get() {
    // The constructor must run before injection because the injector writes into an existing
    // instance. The injected instance is what get returns.
    return MembersInjectors.injectMembers(dcepBusinessMapModelMembersInjector, new DcepBusinessMapModel(repositoryManagerProvider.get()));
  }

  public static Factory<DcepBusinessMapModel> create(
      MembersInjector<DcepBusinessMapModel> dcepBusinessMapModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DcepBusinessMapModel_Factory(dcepBusinessMapModelMembersInjector, repositoryManagerProvider);
  }
}
