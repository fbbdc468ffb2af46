/*
 * Injects an AccountRechargeActivity's dependencies from two providers. The presenter goes through
 * the base activity's injector into mPresenter, and the UserStateCheckHelper is written straight
 * into the activity's field. Each injectMembers call asks both providers afresh, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.mvp.presenter.AccountRechargePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRechargeActivity_MembersInjector implements MembersInjector<AccountRechargeActivity> {
  private final Provider<AccountRechargePresenter> mPresenterProvider;

  private final Provider<UserStateCheckHelper> userStateCheckHelperProvider;

  public AccountRechargeActivity_MembersInjector(
      Provider<AccountRechargePresenter> mPresenterProvider,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userStateCheckHelperProvider = userStateCheckHelperProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AccountRechargeActivity> create(
      Provider<AccountRechargePresenter> mPresenterProvider,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    return new AccountRechargeActivity_MembersInjector(mPresenterProvider, userStateCheckHelperProvider);
  }

  @Override
  public void injectMembers(AccountRechargeActivity instance) {
    // The presenter is set first through the base class's injector, then the helper field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectUserStateCheckHelper(instance, userStateCheckHelperProvider);
  }

  public static void injectUserStateCheckHelper(AccountRechargeActivity instance,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    // Writes the field directly, so userStateCheckHelper must stay accessible from this package.
    instance.userStateCheckHelper = userStateCheckHelperProvider.get();
  }
}
