/*
 * Creates TftEntityCardModel instances on demand. get builds a new model around a repository
 * manager from its provider, passes it through the members injector to fill its fields, and
 * returns it. The static create method only forwards its two arguments to the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TftEntityCardModel_Factory implements Factory<TftEntityCardModel> {
  private final MembersInjector<TftEntityCardModel> tftEntityCardModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TftEntityCardModel_Factory(
      MembersInjector<TftEntityCardModel> tftEntityCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.tftEntityCardModelMembersInjector = tftEntityCardModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TftEntityCardModel get() {
    // The injector call returns the same model it was given, so the caller receives a constructed
    // and field-injected object.
    return MembersInjectors.injectMembers(
        tftEntityCardModelMembersInjector, new TftEntityCardModel(repositoryManagerProvider.get()));
  }

  public static Factory<TftEntityCardModel> create(
      MembersInjector<TftEntityCardModel> tftEntityCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TftEntityCardModel_Factory(tftEntityCardModelMembersInjector, repositoryManagerProvider);
  }
}
