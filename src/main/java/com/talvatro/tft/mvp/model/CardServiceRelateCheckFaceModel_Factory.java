/*
 * Supplies new CardServiceRelateCheckFaceModel objects. Each get() takes an IRepositoryManager
 * from its provider, constructs the model, then passes it through the members injector, which sets
 * mGson and mApplication and returns the same object. The factory holds only the two collaborators
 * given to create or the constructor, and keeps no instance between calls.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceRelateCheckFaceModel_Factory implements Factory<CardServiceRelateCheckFaceModel> {
  private final MembersInjector<CardServiceRelateCheckFaceModel> cardServiceRelateCheckFaceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardServiceRelateCheckFaceModel_Factory(
      MembersInjector<CardServiceRelateCheckFaceModel> cardServiceRelateCheckFaceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardServiceRelateCheckFaceModelMembersInjector = cardServiceRelateCheckFaceModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardServiceRelateCheckFaceModel get() {
    // The model has to exist before its fields can be injected, so construction comes first in
    // this expression.
    return MembersInjectors.injectMembers(cardServiceRelateCheckFaceModelMembersInjector, new CardServiceRelateCheckFaceModel(repositoryManagerProvider.get()));
  }

  public static Factory<CardServiceRelateCheckFaceModel> create(
      MembersInjector<CardServiceRelateCheckFaceModel> cardServiceRelateCheckFaceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardServiceRelateCheckFaceModel_Factory(cardServiceRelateCheckFaceModelMembersInjector, repositoryManagerProvider);
  }
}
