/*
 * Creates CardServiceBasicModel objects. get() builds the model from the repository-manager
 * provider and then runs the members injector to set its Gson and Application fields. Nothing is
 * cached here, so repeated get() calls produce separate models unless a scope above the factory
 * reuses one.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceBasicModel_Factory implements Factory<CardServiceBasicModel> {
  private final MembersInjector<CardServiceBasicModel> cardServiceBasicModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardServiceBasicModel_Factory(
      MembersInjector<CardServiceBasicModel> cardServiceBasicModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardServiceBasicModelMembersInjector = cardServiceBasicModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardServiceBasicModel get() {
    // The model exists before its fields are injected, so its constructor sees mGson and
    // mApplication as null. injectMembers hands back the injected instance itself.
    return MembersInjectors.injectMembers(
        cardServiceBasicModelMembersInjector,
        new CardServiceBasicModel(repositoryManagerProvider.get()));
  }

  /**
   * Builds the factory without checking either argument. A null provider surfaces only when get()
   * is called.
   */
  public static Factory<CardServiceBasicModel> create(
      MembersInjector<CardServiceBasicModel> cardServiceBasicModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardServiceBasicModel_Factory(
        cardServiceBasicModelMembersInjector, repositoryManagerProvider);
  }
}
