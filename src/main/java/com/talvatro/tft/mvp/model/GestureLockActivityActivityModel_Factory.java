package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import unnamed.fc1;

public final class GestureLockActivityActivityModel_Factory implements fc1<GestureLockActivityActivityModel> {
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
    return MembersInjectors.injectMembers(
        gestureLockActivityActivityModelMembersInjector,
        new GestureLockActivityActivityModel(repositoryManagerProvider.get()));
  }

  public static fc1<GestureLockActivityActivityModel> create(
      MembersInjector<GestureLockActivityActivityModel>
          gestureLockActivityActivityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GestureLockActivityActivityModel_Factory(
        gestureLockActivityActivityModelMembersInjector, repositoryManagerProvider);
  }
}
