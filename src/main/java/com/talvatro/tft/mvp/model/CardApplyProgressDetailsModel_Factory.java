/*
 * Supplies CardApplyProgressDetailsModel instances for Dagger: each get constructs a model with
 * the IRepositoryManager from its provider, then passes it through the members injector to set the
 * Gson and Application fields.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardApplyProgressDetailsModel_Factory implements Factory<CardApplyProgressDetailsModel> {
  /**
   * Runs on every freshly constructed model, so the Gson and Application fields are set before the
   * instance is returned.
   */
  private final MembersInjector<CardApplyProgressDetailsModel>
      cardApplyProgressDetailsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardApplyProgressDetailsModel_Factory(
      MembersInjector<CardApplyProgressDetailsModel> cardApplyProgressDetailsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardApplyProgressDetailsModelMembersInjector =
        cardApplyProgressDetailsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardApplyProgressDetailsModel get() {
    return MembersInjectors.injectMembers(
        cardApplyProgressDetailsModelMembersInjector,
        new CardApplyProgressDetailsModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point that stores the injector and provider together; it does no checking of
   * either argument.
   */
  public static Factory<CardApplyProgressDetailsModel> create(
      MembersInjector<CardApplyProgressDetailsModel> cardApplyProgressDetailsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardApplyProgressDetailsModel_Factory(
        cardApplyProgressDetailsModelMembersInjector, repositoryManagerProvider);
  }
}
