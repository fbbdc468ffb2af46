/*
 * Produces CardServiceRelatedCardsModel objects: get() obtains an IRepositoryManager, calls the
 * model's constructor with it, and injects mGson and mApplication into the new object before
 * returning it. No instance is retained, so each get() call yields a separate model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceRelatedCardsModel_Factory implements Factory<CardServiceRelatedCardsModel> {
  private final MembersInjector<CardServiceRelatedCardsModel> cardServiceRelatedCardsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardServiceRelatedCardsModel_Factory(
      MembersInjector<CardServiceRelatedCardsModel> cardServiceRelatedCardsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardServiceRelatedCardsModelMembersInjector = cardServiceRelatedCardsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardServiceRelatedCardsModel get() {
    // Member injection needs a built object, so construction runs first and injectMembers hands
    // that same object back.
    return MembersInjectors.injectMembers(cardServiceRelatedCardsModelMembersInjector, new CardServiceRelatedCardsModel(repositoryManagerProvider.get()));
  }

  public static Factory<CardServiceRelatedCardsModel> create(
      MembersInjector<CardServiceRelatedCardsModel> cardServiceRelatedCardsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardServiceRelatedCardsModel_Factory(cardServiceRelatedCardsModelMembersInjector, repositoryManagerProvider);
  }
}
