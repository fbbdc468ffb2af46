/*
 * Supplies CardOperationRecordsModel instances. get() builds a new model from the repository
 * manager provider, passes it through the members injector to fill its Gson and Application
 * fields, and returns it. Both dependencies are held as providers, so nothing is resolved until
 * get() is called, and each call resolves them again.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardOperationRecordsModel_Factory implements Factory<CardOperationRecordsModel> {
  private final MembersInjector<CardOperationRecordsModel>
      cardOperationRecordsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardOperationRecordsModel_Factory(
      MembersInjector<CardOperationRecordsModel> cardOperationRecordsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardOperationRecordsModelMembersInjector = cardOperationRecordsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardOperationRecordsModel get() {
    return MembersInjectors.injectMembers(
        cardOperationRecordsModelMembersInjector,
        new CardOperationRecordsModel(repositoryManagerProvider.get()));
  }

  public static Factory<CardOperationRecordsModel> create(
      MembersInjector<CardOperationRecordsModel> cardOperationRecordsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardOperationRecordsModel_Factory(
        cardOperationRecordsModelMembersInjector, repositoryManagerProvider);
  }
}
