/*
 * Creates CardModel instances for Dagger. get() takes a repository manager from its provider,
 * builds a new CardModel with it, then runs the members injector on that instance before returning
 * it. Each get() call yields a fresh instance, and create() is only a static shortcut for the
 * constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardModel_Factory implements Factory<CardModel> {
  private final MembersInjector<CardModel> cardModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardModel_Factory(
      MembersInjector<CardModel> cardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardModelMembersInjector = cardModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardModel get() {
    // Construction comes first and field injection second, so the injector always sees a fully
    // built model.
    return MembersInjectors.injectMembers(
        cardModelMembersInjector, new CardModel(repositoryManagerProvider.get()));
  }

  public static Factory<CardModel> create(
      MembersInjector<CardModel> cardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardModel_Factory(cardModelMembersInjector, repositoryManagerProvider);
  }
}
