/*
 * Creates an EntityCardBindInputModel on each get() call. The model is built with an
 * IRepositoryManager from the provider, then passed through the members injector so mGson and
 * mApplication are filled before anyone receives it. The static create() just wraps both
 * dependencies into a factory.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EntityCardBindInputModel_Factory implements Factory<EntityCardBindInputModel> {
  private final MembersInjector<EntityCardBindInputModel> entityCardBindInputModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EntityCardBindInputModel_Factory(
      MembersInjector<EntityCardBindInputModel> entityCardBindInputModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.entityCardBindInputModelMembersInjector = entityCardBindInputModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EntityCardBindInputModel get() {
    // Field injection comes after the constructor, so the constructor cannot read mApplication;
    // check() relies on it being set by this point.
    return MembersInjectors.injectMembers(entityCardBindInputModelMembersInjector, new EntityCardBindInputModel(repositoryManagerProvider.get()));
  }

  public static Factory<EntityCardBindInputModel> create(
      MembersInjector<EntityCardBindInputModel> entityCardBindInputModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EntityCardBindInputModel_Factory(entityCardBindInputModelMembersInjector, repositoryManagerProvider);
  }
}
