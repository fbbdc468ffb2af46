/*
 * Dagger factory for AccountDealingListPresenter. It passes the model and view from its providers
 * to the constructor, then runs the members injector so the four @Inject fields are set before the
 * presenter is handed out.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.AccountDealingListContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountDealingListPresenter_Factory implements Factory<AccountDealingListPresenter> {
  /**
   * Run on every presenter that get() creates, after the constructor.
   */
  private final MembersInjector<AccountDealingListPresenter> accountDealingListPresenterMembersInjector;

  private final Provider<AccountDealingListContract.Model> modelProvider;

  private final Provider<AccountDealingListContract.View> rootViewProvider;

  /**
   * Only stores the members injector and the two providers; nothing is resolved until get().
   */
  public AccountDealingListPresenter_Factory(
      MembersInjector<AccountDealingListPresenter> accountDealingListPresenterMembersInjector,
      Provider<AccountDealingListContract.Model> modelProvider,
      Provider<AccountDealingListContract.View> rootViewProvider) {
    this.accountDealingListPresenterMembersInjector = accountDealingListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AccountDealingListPresenter get() {
    // Each call asks the model and view providers for values and builds a new presenter.
    // MembersInjectors.injectMembers returns that same instance after filling its fields, so
    // callers never see it half injected.
    return MembersInjectors.injectMembers(
        accountDealingListPresenterMembersInjector,
        new AccountDealingListPresenter(
            modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static factory method with the same parameters as the constructor, in the same order.
   */
  public static Factory<AccountDealingListPresenter> create(
      MembersInjector<AccountDealingListPresenter> accountDealingListPresenterMembersInjector,
      Provider<AccountDealingListContract.Model> modelProvider,
      Provider<AccountDealingListContract.View> rootViewProvider) {
    return new AccountDealingListPresenter_Factory(
        accountDealingListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
