/*
 * Builds CardServicePreCheckFaceModel instances. Each get() asks the repository-manager provider
 * for a value, passes it to the constructor, then hands the new object to the members injector so
 * mGson and mApplication are set before it is returned. Nothing is cached, so each call yields a
 * fresh instance, and any scoping is applied outside this class.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServicePreCheckFaceModel_Factory implements Factory<CardServicePreCheckFaceModel> {
  private final MembersInjector<CardServicePreCheckFaceModel> cardServicePreCheckFaceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardServicePreCheckFaceModel_Factory(
      MembersInjector<CardServicePreCheckFaceModel> cardServicePreCheckFaceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardServicePreCheckFaceModelMembersInjector = cardServicePreCheckFaceModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardServicePreCheckFaceModel get() {
    // Construction must come before member injection, because fields can only be set on an
    // instance that already exists.
    return MembersInjectors.injectMembers(cardServicePreCheckFaceModelMembersInjector, new CardServicePreCheckFaceModel(repositoryManagerProvider.get()));
  }

  public static Factory<CardServicePreCheckFaceModel> create(
      MembersInjector<CardServicePreCheckFaceModel> cardServicePreCheckFaceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardServicePreCheckFaceModel_Factory(cardServicePreCheckFaceModelMembersInjector, repositoryManagerProvider);
  }
}
