/*
 * Injects a RechargeSuccessPresenter into an AccountRechargeSuccessActivity by passing the
 * provider's instance to the base activity's injector. Nothing else is injected, and each
 * injectMembers call asks the provider again.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.RechargeSuccessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRechargeSuccessActivity_MembersInjector implements MembersInjector<AccountRechargeSuccessActivity> {
  private final Provider<RechargeSuccessPresenter> mPresenterProvider;

  public AccountRechargeSuccessActivity_MembersInjector(
      Provider<RechargeSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountRechargeSuccessActivity> create(
      Provider<RechargeSuccessPresenter> mPresenterProvider) {
    return new AccountRechargeSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountRechargeSuccessActivity instance) {
    // Delegates to the base class's injector, which owns the mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
