/*
 * Builds CardServiceModel instances. get() constructs the model with the repository manager from
 * its provider, then applies the members injector to fill its Gson and Application fields. No
 * instance is kept here, so sharing one model depends on the scope around the factory.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceModel_Factory implements Factory<CardServiceModel> {
  private final MembersInjector<CardServiceModel> cardServiceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardServiceModel_Factory(
      MembersInjector<CardServiceModel> cardServiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardServiceModelMembersInjector = cardServiceModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardServiceModel get() {
    // The constructor runs before field injection, so it cannot use mGson or mApplication. The
    // injector helper returns the same model it was passed.
    return MembersInjectors.injectMembers(
        cardServiceModelMembersInjector, new CardServiceModel(repositoryManagerProvider.get()));
  }

  /**
   * Static constructor shortcut that stores both arguments unchecked.
   */
  public static Factory<CardServiceModel> create(
      MembersInjector<CardServiceModel> cardServiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardServiceModel_Factory(
        cardServiceModelMembersInjector, repositoryManagerProvider);
  }
}
