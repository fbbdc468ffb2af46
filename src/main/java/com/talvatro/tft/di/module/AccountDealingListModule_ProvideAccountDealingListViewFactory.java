/*
 * Dagger Factory that hands out the AccountDealingListContract.View stored in
 * AccountDealingListModule, checking it for null on each get.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AccountDealingListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDealingListModule_ProvideAccountDealingListViewFactory implements Factory<AccountDealingListContract.View> {
  private final AccountDealingListModule module;

  public AccountDealingListModule_ProvideAccountDealingListViewFactory(
      AccountDealingListModule module) {
    this.module = module;
  }

  @Override
  public AccountDealingListContract.View get() {
    // Returns the same View object the module was constructed with every time. A module built with
    // null makes this throw NullPointerException.
    return Preconditions.checkNotNull(module.provideAccountDealingListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountDealingListContract.View> create(AccountDealingListModule module) {
    return new AccountDealingListModule_ProvideAccountDealingListViewFactory(module);
  }

  /**
   * Reads the module's View without the null check.
   */
  public static AccountDealingListContract.View proxyProvideAccountDealingListView(
      AccountDealingListModule instance) {
    return instance.provideAccountDealingListView();
  }
}
