/*
 * Wires AccountDealingListActivity's presenter through BaseStatusActivity_MembersInjector, using a
 * provider that the constructor or create stores.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.AccountDealingListPresenter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for AccountDealingListActivity; the presenter is its only injected member.
 */
public final class AccountDealingListActivity_MembersInjector implements MembersInjector<AccountDealingListActivity> {
  private final Provider<AccountDealingListPresenter> mPresenterProvider;

  public AccountDealingListActivity_MembersInjector(Provider<AccountDealingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountDealingListActivity> create(
      Provider<AccountDealingListPresenter> mPresenterProvider) {
    return new AccountDealingListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountDealingListActivity instance) {
    // A null activity fails here, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike AboutUsActivity's injector, this passes the provider itself, so
    // BaseStatusActivity_MembersInjector decides when, and how often, get() is called.
    BaseStatusActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
