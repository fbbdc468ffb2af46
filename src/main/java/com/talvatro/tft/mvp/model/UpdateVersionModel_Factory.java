/*
 * Creates UpdateVersionModel objects on each get call: it builds one with a repository manager
 * taken from the provider, then runs the members injector on it so mGson and mApplication are
 * filled before the caller receives it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpdateVersionModel_Factory implements Factory<UpdateVersionModel> {
  private final MembersInjector<UpdateVersionModel> updateVersionModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UpdateVersionModel_Factory(
      MembersInjector<UpdateVersionModel> updateVersionModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.updateVersionModelMembersInjector = updateVersionModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UpdateVersionModel get() {
    // Order matters: the constructor only needs the repository manager, and the two injected
    // fields are set afterwards, so they are null during construction.
    return MembersInjectors.injectMembers(updateVersionModelMembersInjector, new UpdateVersionModel(repositoryManagerProvider.get()));
  }

  /**
   * Static shortcut returning a new factory typed as Factory.
   */
  public static Factory<UpdateVersionModel> create(
      MembersInjector<UpdateVersionModel> updateVersionModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UpdateVersionModel_Factory(updateVersionModelMembersInjector, repositoryManagerProvider);
  }
}
