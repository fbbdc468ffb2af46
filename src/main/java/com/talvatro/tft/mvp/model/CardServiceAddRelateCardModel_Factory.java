/*
 * Creates CardServiceAddRelateCardModel instances. get() pulls a repository manager from its
 * provider and builds a new model. It then has the members injector fill the model's Gson and
 * Application fields before returning it. No instance is kept, so every get() returns a different
 * object, and create() only forwards its arguments to the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceAddRelateCardModel_Factory
    implements Factory<CardServiceAddRelateCardModel> {
  private final MembersInjector<CardServiceAddRelateCardModel>
      cardServiceAddRelateCardModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardServiceAddRelateCardModel_Factory(
      MembersInjector<CardServiceAddRelateCardModel> cardServiceAddRelateCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardServiceAddRelateCardModelMembersInjector =
        cardServiceAddRelateCardModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardServiceAddRelateCardModel get() {
    // Injection follows construction because the injector writes the fields of an existing
    // instance. MembersInjectors.injectMembers then hands that same instance back.
    return MembersInjectors.injectMembers(
        cardServiceAddRelateCardModelMembersInjector,
        new CardServiceAddRelateCardModel(repositoryManagerProvider.get()));
  }

  public static Factory<CardServiceAddRelateCardModel> create(
      MembersInjector<CardServiceAddRelateCardModel> cardServiceAddRelateCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardServiceAddRelateCardModel_Factory(
        cardServiceAddRelateCardModelMembersInjector, repositoryManagerProvider);
  }
}
