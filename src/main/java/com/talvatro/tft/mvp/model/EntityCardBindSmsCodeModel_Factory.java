/*
 * Produces EntityCardBindSmsCodeModel objects. Each get() builds a new model around an
 * IRepositoryManager from the provider, then hands it to the members injector, which sets mGson
 * and mApplication before the model is returned. create() builds the factory from the same two
 * dependencies.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EntityCardBindSmsCodeModel_Factory implements Factory<EntityCardBindSmsCodeModel> {
  private final MembersInjector<EntityCardBindSmsCodeModel> entityCardBindSmsCodeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EntityCardBindSmsCodeModel_Factory(
      MembersInjector<EntityCardBindSmsCodeModel> entityCardBindSmsCodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.entityCardBindSmsCodeModelMembersInjector = entityCardBindSmsCodeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EntityCardBindSmsCodeModel get() {
    // mApplication, which bind() passes to the user cache, is set only by the injector after the
    // constructor returns.
    return MembersInjectors.injectMembers(entityCardBindSmsCodeModelMembersInjector, new EntityCardBindSmsCodeModel(repositoryManagerProvider.get()));
  }

  public static Factory<EntityCardBindSmsCodeModel> create(
      MembersInjector<EntityCardBindSmsCodeModel> entityCardBindSmsCodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EntityCardBindSmsCodeModel_Factory(entityCardBindSmsCodeModelMembersInjector, repositoryManagerProvider);
  }
}
