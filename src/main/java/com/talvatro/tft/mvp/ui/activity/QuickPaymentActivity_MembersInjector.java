/*
 * Supplies QuickPaymentActivity with its presenter. Each time injectMembers runs, it fetches one
 * from the provider and hands it to the base activity's presenter injection.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.QuickPaymentPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickPaymentActivity_MembersInjector implements MembersInjector<QuickPaymentActivity> {
  /**
   * Held unresolved until injection, so the presenter is produced or fetched only when
   * injectMembers is called.
   */
  private final Provider<QuickPaymentPresenter> mPresenterProvider;

  public QuickPaymentActivity_MembersInjector(Provider<QuickPaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuickPaymentActivity> create(
      Provider<QuickPaymentPresenter> mPresenterProvider) {
    return new QuickPaymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuickPaymentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
