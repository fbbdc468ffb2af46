/*
 * Produces CardServiceInfoInputModel objects in two steps. get() constructs the model with the
 * repository manager from its provider, then runs the members injector to assign Gson and
 * Application. Because nothing is cached here, one model per fragment comes only from the scope
 * wrapped around this factory.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceInfoInputModel_Factory implements Factory<CardServiceInfoInputModel> {
  private final MembersInjector<CardServiceInfoInputModel> cardServiceInfoInputModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardServiceInfoInputModel_Factory(
      MembersInjector<CardServiceInfoInputModel> cardServiceInfoInputModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardServiceInfoInputModelMembersInjector = cardServiceInfoInputModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardServiceInfoInputModel get() {
    // Construction precedes field injection, so the model's constructor must not read its injected
    // fields. The injector call returns the same model.
    return MembersInjectors.injectMembers(
        cardServiceInfoInputModelMembersInjector,
        new CardServiceInfoInputModel(repositoryManagerProvider.get()));
  }

  /**
   * Static factory method that stores both arguments as given and validates neither.
   */
  public static Factory<CardServiceInfoInputModel> create(
      MembersInjector<CardServiceInfoInputModel> cardServiceInfoInputModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardServiceInfoInputModel_Factory(
        cardServiceInfoInputModelMembersInjector, repositoryManagerProvider);
  }
}
