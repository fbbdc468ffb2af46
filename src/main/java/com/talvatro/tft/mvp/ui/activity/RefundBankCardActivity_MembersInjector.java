/*
 * Dagger members injector that gives a RefundBankCardActivity its presenter: injectMembers takes
 * one presenter from the provider and hands it to BaseActivity's injector, which stores it.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MyBankCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundBankCardActivity_MembersInjector
    implements MembersInjector<RefundBankCardActivity> {
  private final Provider<MyBankCardPresenter> mPresenterProvider;

  public RefundBankCardActivity_MembersInjector(Provider<MyBankCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundBankCardActivity> create(
      Provider<MyBankCardPresenter> mPresenterProvider) {
    return new RefundBankCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundBankCardActivity instance) {
    // The provider is queried on every injection; whether it returns a fresh presenter depends on
    // the scope it was built with.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
