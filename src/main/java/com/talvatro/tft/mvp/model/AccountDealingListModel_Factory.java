/*
 * Produces AccountDealingListModel objects for injection. It holds a repository-manager provider
 * and a members injector, and pairs them on every get call: it constructs the model with the
 * repository manager, then injects its fields.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountDealingListModel_Factory implements Factory<AccountDealingListModel> {
  private final MembersInjector<AccountDealingListModel> accountDealingListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AccountDealingListModel_Factory(
      MembersInjector<AccountDealingListModel> accountDealingListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.accountDealingListModelMembersInjector = accountDealingListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AccountDealingListModel get() {
    // Field injection happens after the constructor returns, so the constructor cannot use mGson
    // or mApplication. Nothing is cached, so each get call yields a separate model; any sharing
    // must come from whatever scopes this factory.
    return MembersInjectors.injectMembers(
        accountDealingListModelMembersInjector,
        new AccountDealingListModel(repositoryManagerProvider.get()));
  }

  public static Factory<AccountDealingListModel> create(
      MembersInjector<AccountDealingListModel> accountDealingListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AccountDealingListModel_Factory(
        accountDealingListModelMembersInjector, repositoryManagerProvider);
  }
}
