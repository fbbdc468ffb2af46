/*
 * Produces CardReviewModel instances. get() resolves the repository manager and constructs a new
 * model with it. It then lets the members injector set the model's Gson and Application fields
 * before returning it. create() only wraps the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardReviewModel_Factory implements Factory<CardReviewModel> {
  private final MembersInjector<CardReviewModel> cardReviewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardReviewModel_Factory(
      MembersInjector<CardReviewModel> cardReviewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardReviewModelMembersInjector = cardReviewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardReviewModel get() {
    // A new model is built on every get(). The injector runs on it only after construction, since
    // it writes to instance fields.
    return MembersInjectors.injectMembers(
        cardReviewModelMembersInjector, new CardReviewModel(repositoryManagerProvider.get()));
  }

  public static Factory<CardReviewModel> create(
      MembersInjector<CardReviewModel> cardReviewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardReviewModel_Factory(cardReviewModelMembersInjector, repositoryManagerProvider);
  }
}
