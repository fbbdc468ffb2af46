/*
 * Supplies CardServiceHomeModel instances. get() constructs the model with the repository manager
 * from its provider, then injects Gson and Application through the members injector. The factory
 * keeps no instance, so sharing one model depends on the scope applied around it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceHomeModel_Factory implements Factory<CardServiceHomeModel> {
  private final MembersInjector<CardServiceHomeModel> cardServiceHomeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardServiceHomeModel_Factory(
      MembersInjector<CardServiceHomeModel> cardServiceHomeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardServiceHomeModelMembersInjector = cardServiceHomeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardServiceHomeModel get() {
    // Field injection happens only after the constructor returns, so the constructor, and
    // BaseAdModel's constructor, cannot rely on mGson or mApplication. The call returns the same
    // object it injected.
    return MembersInjectors.injectMembers(
        cardServiceHomeModelMembersInjector,
        new CardServiceHomeModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<CardServiceHomeModel> create(
      MembersInjector<CardServiceHomeModel> cardServiceHomeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardServiceHomeModel_Factory(
        cardServiceHomeModelMembersInjector, repositoryManagerProvider);
  }
}
