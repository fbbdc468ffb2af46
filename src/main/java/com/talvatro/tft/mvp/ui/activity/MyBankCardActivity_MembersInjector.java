/*
 * Dagger members injector for the bank-card screen. For each activity given to injectMembers, it
 * pulls one presenter from its provider and sets it through the base activity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MyBankCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBankCardActivity_MembersInjector implements MembersInjector<MyBankCardActivity> {
  private final Provider<MyBankCardPresenter> mPresenterProvider;

  public MyBankCardActivity_MembersInjector(Provider<MyBankCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBankCardActivity> create(
      Provider<MyBankCardPresenter> mPresenterProvider) {
    return new MyBankCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBankCardActivity instance) {
    // The provider's scope decides whether repeated injections share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
