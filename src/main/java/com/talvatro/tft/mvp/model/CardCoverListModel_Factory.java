/*
 * Dagger factory that makes a new CardCoverListModel on each get call: the model is built with the
 * IRepositoryManager from its provider, then passed to the members injector to receive Gson and
 * Application.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardCoverListModel_Factory implements Factory<CardCoverListModel> {
  private final MembersInjector<CardCoverListModel> cardCoverListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardCoverListModel_Factory(
      MembersInjector<CardCoverListModel> cardCoverListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardCoverListModelMembersInjector = cardCoverListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardCoverListModel get() {
    // injectMembers returns the same model it injected, so construction and injection happen in
    // one expression.
    return MembersInjectors.injectMembers(
        cardCoverListModelMembersInjector, new CardCoverListModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator; it keeps the injector and provider exactly as passed.
   */
  public static Factory<CardCoverListModel> create(
      MembersInjector<CardCoverListModel> cardCoverListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardCoverListModel_Factory(cardCoverListModelMembersInjector, repositoryManagerProvider);
  }
}
