/*
 * Supplies the activity's presenter: it holds a presenter Provider, and each injectMembers call
 * takes one instance from it and hands it to the base activity injector, which assigns it to the
 * activity.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ConfirmRealNamePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmRealNameActivity_MembersInjector implements MembersInjector<ConfirmRealNameActivity> {
  private final Provider<ConfirmRealNamePresenter> mPresenterProvider;

  public ConfirmRealNameActivity_MembersInjector(
      Provider<ConfirmRealNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmRealNameActivity> create(
      Provider<ConfirmRealNamePresenter> mPresenterProvider) {
    return new ConfirmRealNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmRealNameActivity instance) {
    // A new get() is made on every injection, so how many presenter instances exist depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
