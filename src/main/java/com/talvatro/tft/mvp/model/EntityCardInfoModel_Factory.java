/*
 * Builds EntityCardInfoModel instances on request. Each get() obtains a repository manager from
 * its provider and passes it to the model's constructor. It then hands the new object to the
 * stored members injector, so the Gson, Application and ConnectService fields are set before the
 * model is returned.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EntityCardInfoModel_Factory implements Factory<EntityCardInfoModel> {
  private final MembersInjector<EntityCardInfoModel> entityCardInfoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EntityCardInfoModel_Factory(
      MembersInjector<EntityCardInfoModel> entityCardInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.entityCardInfoModelMembersInjector = entityCardInfoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EntityCardInfoModel get() {
    // Construction happens before field injection, so the injected fields are still null while the
    // model's constructor runs. MembersInjectors.injectMembers returns the same instance it
    // filled, so nothing is copied.
    return MembersInjectors.injectMembers(entityCardInfoModelMembersInjector, new EntityCardInfoModel(repositoryManagerProvider.get()));
  }

  public static Factory<EntityCardInfoModel> create(
      MembersInjector<EntityCardInfoModel> entityCardInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EntityCardInfoModel_Factory(entityCardInfoModelMembersInjector, repositoryManagerProvider);
  }
}
