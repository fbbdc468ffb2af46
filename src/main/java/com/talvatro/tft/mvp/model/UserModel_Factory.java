/*
 * Produces UserModel instances on each get call by constructing one with a repository manager from
 * the provider and then running the members injector on it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserModel_Factory implements Factory<UserModel> {
  private final MembersInjector<UserModel> userModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserModel_Factory(MembersInjector<UserModel> userModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.userModelMembersInjector = userModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    // MembersInjectors.injectMembers returns the same instance after injection, so the caller
    // receives a fully populated model; fields are still unset while the constructor runs.
    return MembersInjectors.injectMembers(userModelMembersInjector, new UserModel(repositoryManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<UserModel> create(MembersInjector<UserModel> userModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserModel_Factory(userModelMembersInjector, repositoryManagerProvider);
  }
}
