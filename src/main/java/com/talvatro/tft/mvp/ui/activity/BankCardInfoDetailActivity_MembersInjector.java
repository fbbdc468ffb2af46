/*
 * Injects the presenter into BankCardInfoDetailActivity. The constructor keeps the presenter
 * provider, and injectMembers hands it to BaseActivity_MembersInjector.injectMPresenter, which
 * sets the activity's presenter. create is a static factory that does the same as the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.BankCardInfoDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardInfoDetailActivity_MembersInjector implements MembersInjector<BankCardInfoDetailActivity> {
  private final Provider<BankCardInfoDetailPresenter> mPresenterProvider;

  public BankCardInfoDetailActivity_MembersInjector(
      Provider<BankCardInfoDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BankCardInfoDetailActivity> create(
      Provider<BankCardInfoDetailPresenter> mPresenterProvider) {
    return new BankCardInfoDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BankCardInfoDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
