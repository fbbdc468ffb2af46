/*
 * Builds CardServiceAgreeModel instances in two steps. get() first constructs the model with a
 * repository manager taken from its provider, then passes it to the members injector, which fills
 * the Gson and Application fields. The factory caches nothing, so each get() yields a new model
 * unless a scope wraps it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceAgreeModel_Factory implements Factory<CardServiceAgreeModel> {
  private final MembersInjector<CardServiceAgreeModel> cardServiceAgreeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardServiceAgreeModel_Factory(
      MembersInjector<CardServiceAgreeModel> cardServiceAgreeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardServiceAgreeModelMembersInjector = cardServiceAgreeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardServiceAgreeModel get() {
    // Construction comes before field injection, so the model's constructor must not read mGson or
    // mApplication. MembersInjectors.injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        cardServiceAgreeModelMembersInjector,
        new CardServiceAgreeModel(repositoryManagerProvider.get()));
  }

  /**
   * Static shortcut to the constructor that keeps both dependencies exactly as supplied.
   */
  public static Factory<CardServiceAgreeModel> create(
      MembersInjector<CardServiceAgreeModel> cardServiceAgreeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardServiceAgreeModel_Factory(
        cardServiceAgreeModelMembersInjector, repositoryManagerProvider);
  }
}
