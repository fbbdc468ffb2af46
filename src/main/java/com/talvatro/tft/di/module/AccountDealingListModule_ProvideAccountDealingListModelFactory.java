/*
 * Dagger Factory for the AccountDealingListContract.Model binding: get obtains an
 * AccountDealingListModel from modelProvider, passes it through the module's
 * provideAccountDealingListModel, which returns it unchanged, and rejects a null result.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AccountDealingListContract;
import com.talvatro.tft.mvp.model.AccountDealingListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDealingListModule_ProvideAccountDealingListModelFactory implements Factory<AccountDealingListContract.Model> {
  private final AccountDealingListModule module;

  /**
   * Resolved anew on each get, so this factory adds no caching; any single-instance behaviour must
   * come from this provider itself.
   */
  private final Provider<AccountDealingListModel> modelProvider;

  public AccountDealingListModule_ProvideAccountDealingListModelFactory(
      AccountDealingListModule module, Provider<AccountDealingListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountDealingListContract.Model get() {
    return Preconditions.checkNotNull(module.provideAccountDealingListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountDealingListContract.Model> create(
      AccountDealingListModule module, Provider<AccountDealingListModel> modelProvider) {
    return new AccountDealingListModule_ProvideAccountDealingListModelFactory(module, modelProvider);
  }

  /**
   * Static entry that skips both the provider and the null check, returning whatever the module
   * gives back for the passed model.
   */
  public static AccountDealingListContract.Model proxyProvideAccountDealingListModel(
      AccountDealingListModule instance, AccountDealingListModel model) {
    return instance.provideAccountDealingListModel(model);
  }
}
