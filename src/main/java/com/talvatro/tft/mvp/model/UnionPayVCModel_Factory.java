/*
 * Builds UnionPayVCModel instances on each get call: it constructs one with a repository manager
 * from the provider, then passes it through the members injector before returning it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UnionPayVCModel_Factory implements Factory<UnionPayVCModel> {
  private final MembersInjector<UnionPayVCModel> unionPayVCModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UnionPayVCModel_Factory(
      MembersInjector<UnionPayVCModel> unionPayVCModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.unionPayVCModelMembersInjector = unionPayVCModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UnionPayVCModel get() {
    // Construction comes first and field injection second, so injected fields are still unset
    // inside the constructor; MembersInjectors.injectMembers returns the same instance it was
    // given.
    return MembersInjectors.injectMembers(unionPayVCModelMembersInjector, new UnionPayVCModel(repositoryManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returned as a Factory.
   */
  public static Factory<UnionPayVCModel> create(
      MembersInjector<UnionPayVCModel> unionPayVCModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UnionPayVCModel_Factory(unionPayVCModelMembersInjector, repositoryManagerProvider);
  }
}
