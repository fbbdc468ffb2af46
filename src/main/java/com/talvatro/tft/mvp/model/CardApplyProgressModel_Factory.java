/*
 * Dagger factory for CardApplyProgressModel: get builds a new model from the repository manager
 * provider, then runs the members injector over it so Gson and Application are filled before the
 * caller sees the instance.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardApplyProgressModel_Factory implements Factory<CardApplyProgressModel> {
  private final MembersInjector<CardApplyProgressModel> cardApplyProgressModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardApplyProgressModel_Factory(
      MembersInjector<CardApplyProgressModel> cardApplyProgressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardApplyProgressModelMembersInjector = cardApplyProgressModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardApplyProgressModel get() {
    // Returns the same instance that was injected; the repository manager is fetched from its
    // provider on every call.
    return MembersInjectors.injectMembers(
        cardApplyProgressModelMembersInjector,
        new CardApplyProgressModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator used in place of new; both arguments are stored as given.
   */
  public static Factory<CardApplyProgressModel> create(
      MembersInjector<CardApplyProgressModel> cardApplyProgressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardApplyProgressModel_Factory(
        cardApplyProgressModelMembersInjector, repositoryManagerProvider);
  }
}
