/*
 * Supplies EntityCardBindRecordModel instances. get() constructs one with an IRepositoryManager
 * from its provider, then runs the members injector over it so the injected fields are set before
 * it is returned. Every get() call yields a new model, and create() is a static shorthand for the
 * constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EntityCardBindRecordModel_Factory implements Factory<EntityCardBindRecordModel> {
  private final MembersInjector<EntityCardBindRecordModel> entityCardBindRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EntityCardBindRecordModel_Factory(
      MembersInjector<EntityCardBindRecordModel> entityCardBindRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.entityCardBindRecordModelMembersInjector = entityCardBindRecordModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EntityCardBindRecordModel get() {
    // The constructor receives only the repository manager; mGson and mApplication stay null until
    // the injector runs on the same line.
    return MembersInjectors.injectMembers(entityCardBindRecordModelMembersInjector, new EntityCardBindRecordModel(repositoryManagerProvider.get()));
  }

  public static Factory<EntityCardBindRecordModel> create(
      MembersInjector<EntityCardBindRecordModel> entityCardBindRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EntityCardBindRecordModel_Factory(entityCardBindRecordModelMembersInjector, repositoryManagerProvider);
  }
}
