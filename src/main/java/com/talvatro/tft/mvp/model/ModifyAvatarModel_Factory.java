/*
 * Builds ModifyAvatarModel instances on request. get() pulls a repository manager from its
 * provider for the constructor. It then passes the new model to the members injector to receive
 * its Gson and Application before returning it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModifyAvatarModel_Factory implements Factory<ModifyAvatarModel> {
  private final MembersInjector<ModifyAvatarModel> modifyAvatarModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ModifyAvatarModel_Factory(
      MembersInjector<ModifyAvatarModel> modifyAvatarModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.modifyAvatarModelMembersInjector = modifyAvatarModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ModifyAvatarModel get() {
    // Nothing is cached, so two get() calls give two distinct models.
    return MembersInjectors.injectMembers(
        modifyAvatarModelMembersInjector, new ModifyAvatarModel(repositoryManagerProvider.get()));
  }

  public static Factory<ModifyAvatarModel> create(
      MembersInjector<ModifyAvatarModel> modifyAvatarModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // create is a plain wrapper around the constructor and takes the same two providers.
    return new ModifyAvatarModel_Factory(modifyAvatarModelMembersInjector, repositoryManagerProvider);
  }
}
