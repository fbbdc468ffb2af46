/*
 * Supplies DynamicHomeModel instances to Dagger. get() takes a repository manager from its
 * provider, passes it to the constructor, then runs the members injector on the new object so
 * mGson and mApplication are filled in. create only wraps the two arguments in a new factory.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DynamicHomeModel_Factory implements Factory<DynamicHomeModel> {
  private final MembersInjector<DynamicHomeModel> dynamicHomeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DynamicHomeModel_Factory(
      MembersInjector<DynamicHomeModel> dynamicHomeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.dynamicHomeModelMembersInjector = dynamicHomeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DynamicHomeModel get() {
    // Each call constructs a new model. Injection follows construction, so the injected fields are
    // still unset inside the constructor.
    return MembersInjectors.injectMembers(
        dynamicHomeModelMembersInjector, new DynamicHomeModel(repositoryManagerProvider.get()));
  }

  public static Factory<DynamicHomeModel> create(
      MembersInjector<DynamicHomeModel> dynamicHomeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DynamicHomeModel_Factory(dynamicHomeModelMembersInjector, repositoryManagerProvider);
  }
}
