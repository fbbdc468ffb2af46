/*
 * Dagger factory for GestureLockActivityActivityModel that pairs constructor injection with field
 * injection. get asks the provider for an IRepositoryManager, builds a new model with it, and then
 * runs the stored members injector to set Gson and Application. This class holds no built
 * instance, so every get call returns a new model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GestureLockActivityActivityModel_Factory implements Factory<GestureLockActivityActivityModel> {
  private final MembersInjector<GestureLockActivityActivityModel> gestureLockActivityActivityModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GestureLockActivityActivityModel_Factory(
      MembersInjector<GestureLockActivityActivityModel>
          gestureLockActivityActivityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.gestureLockActivityActivityModelMembersInjector =
        gestureLockActivityActivityModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GestureLockActivityActivityModel get() {
    // Construction comes first and injection second. That means mGson and mApplication are null
    // while the constructor runs, and the fully injected instance is returned.
    return MembersInjectors.injectMembers(
        gestureLockActivityActivityModelMembersInjector,
        new GestureLockActivityActivityModel(repositoryManagerProvider.get()));
  }

  public static Factory<GestureLockActivityActivityModel> create(
      MembersInjector<GestureLockActivityActivityModel>
          gestureLockActivityActivityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GestureLockActivityActivityModel_Factory(
        gestureLockActivityActivityModelMembersInjector, repositoryManagerProvider);
  }
}
