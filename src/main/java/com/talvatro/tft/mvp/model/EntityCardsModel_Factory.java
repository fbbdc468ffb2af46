/*
 * Creates EntityCardsModel objects for injection. get() builds a model from the current
 * IRepositoryManager. It then runs the stored members injector so that mGson and mApplication are
 * filled before the caller sees the instance.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EntityCardsModel_Factory implements Factory<EntityCardsModel> {
  private final MembersInjector<EntityCardsModel> entityCardsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EntityCardsModel_Factory(
      MembersInjector<EntityCardsModel> entityCardsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.entityCardsModelMembersInjector = entityCardsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EntityCardsModel get() {
    // The model is constructed first and injected second, so its constructor cannot rely on mGson
    // or mApplication. injectMembers returns that same object.
    return MembersInjectors.injectMembers(entityCardsModelMembersInjector, new EntityCardsModel(repositoryManagerProvider.get()));
  }

  public static Factory<EntityCardsModel> create(
      MembersInjector<EntityCardsModel> entityCardsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EntityCardsModel_Factory(entityCardsModelMembersInjector, repositoryManagerProvider);
  }
}
