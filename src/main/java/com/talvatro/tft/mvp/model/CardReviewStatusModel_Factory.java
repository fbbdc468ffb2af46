/*
 * Builds CardReviewStatusModel instances on demand. get() resolves a repository manager,
 * constructs a new model, and runs the members injector on it so its Gson and Application fields
 * are filled before it is returned. The static create() just calls the constructor with the same
 * two arguments.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardReviewStatusModel_Factory implements Factory<CardReviewStatusModel> {
  private final MembersInjector<CardReviewStatusModel> cardReviewStatusModelMembersInjector;

  /**
   * Resolved on every get(), so each new model receives whatever the provider returns at that
   * moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardReviewStatusModel_Factory(
      MembersInjector<CardReviewStatusModel> cardReviewStatusModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardReviewStatusModelMembersInjector = cardReviewStatusModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardReviewStatusModel get() {
    return MembersInjectors.injectMembers(
        cardReviewStatusModelMembersInjector,
        new CardReviewStatusModel(repositoryManagerProvider.get()));
  }

  public static Factory<CardReviewStatusModel> create(
      MembersInjector<CardReviewStatusModel> cardReviewStatusModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardReviewStatusModel_Factory(
        cardReviewStatusModelMembersInjector, repositoryManagerProvider);
  }
}
