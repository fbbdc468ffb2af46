/*
 * Gives QuickPaymentFaqActivity its presenter: each injectMembers call takes one presenter from
 * the stored provider and passes it to the base activity's presenter injection.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.QuickPaymentFaqPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickPaymentFaqActivity_MembersInjector implements MembersInjector<QuickPaymentFaqActivity> {
  private final Provider<QuickPaymentFaqPresenter> mPresenterProvider;

  public QuickPaymentFaqActivity_MembersInjector(
      Provider<QuickPaymentFaqPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuickPaymentFaqActivity> create(
      Provider<QuickPaymentFaqPresenter> mPresenterProvider) {
    return new QuickPaymentFaqActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuickPaymentFaqActivity instance) {
    // The provider is asked on every call, so whether repeated injection yields the same presenter
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
