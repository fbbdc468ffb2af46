/*
 * Dagger members injector for DigitCardBankListActivity. It holds one presenter provider and hands
 * it to BaseActivity's injector when injectMembers runs.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.DigitCardBankListPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitCardBankListActivity_MembersInjector implements MembersInjector<DigitCardBankListActivity> {
  private final Provider<DigitCardBankListPresenter> mPresenterProvider;

  public DigitCardBankListActivity_MembersInjector(
      Provider<DigitCardBankListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used by generated components; it is equivalent to calling the constructor.
   */
  public static MembersInjector<DigitCardBankListActivity> create(
      Provider<DigitCardBankListPresenter> mPresenterProvider) {
    return new DigitCardBankListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DigitCardBankListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
