/*
 * Creates CardServiceMethodModel instances. get() calls the constructor with a repository manager
 * pulled from its provider and then lets the members injector set the model's Gson and Application
 * fields. The factory holds no model, so whether one is reused depends on the surrounding scope.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceMethodModel_Factory implements Factory<CardServiceMethodModel> {
  private final MembersInjector<CardServiceMethodModel> cardServiceMethodModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardServiceMethodModel_Factory(
      MembersInjector<CardServiceMethodModel> cardServiceMethodModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardServiceMethodModelMembersInjector = cardServiceMethodModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardServiceMethodModel get() {
    // The model is built before injection, so its constructor sees null injected fields. The
    // injector utility returns the very instance it filled.
    return MembersInjectors.injectMembers(
        cardServiceMethodModelMembersInjector,
        new CardServiceMethodModel(repositoryManagerProvider.get()));
  }

  /**
   * Convenience constructor wrapper. A null provider is not detected until get() runs.
   */
  public static Factory<CardServiceMethodModel> create(
      MembersInjector<CardServiceMethodModel> cardServiceMethodModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardServiceMethodModel_Factory(
        cardServiceMethodModelMembersInjector, repositoryManagerProvider);
  }
}
