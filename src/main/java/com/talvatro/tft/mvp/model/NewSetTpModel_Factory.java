/*
 * Dagger factory for NewSetTpModel. On each get() it builds a fresh model with the provided
 * repository manager, then runs the members injector on it before returning it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewSetTpModel_Factory implements Factory<NewSetTpModel> {
  private final MembersInjector<NewSetTpModel> newSetTpModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewSetTpModel_Factory(
      MembersInjector<NewSetTpModel> newSetTpModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.newSetTpModelMembersInjector = newSetTpModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Field injection runs after the constructor, so Gson and Application stay unset until
   * MembersInjectors.injectMembers returns the same instance.
   */
  @Override
  public NewSetTpModel get() {
    return MembersInjectors.injectMembers(
        newSetTpModelMembersInjector, new NewSetTpModel(repositoryManagerProvider.get()));
  }

  public static Factory<NewSetTpModel> create(
      MembersInjector<NewSetTpModel> newSetTpModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewSetTpModel_Factory(newSetTpModelMembersInjector, repositoryManagerProvider);
  }
}
