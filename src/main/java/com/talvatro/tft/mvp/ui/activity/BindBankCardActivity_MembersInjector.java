/*
 * Dagger members injector for BindBankCardActivity: injectMembers takes a presenter from the
 * provider and stores it through BaseActivity's injector, setting the activity's presenter field.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.BindBankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankCardActivity_MembersInjector implements MembersInjector<BindBankCardActivity> {
  private final Provider<BindBankCardPresenter> mPresenterProvider;

  public BindBankCardActivity_MembersInjector(
      Provider<BindBankCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindBankCardActivity> create(
      Provider<BindBankCardPresenter> mPresenterProvider) {
    return new BindBankCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindBankCardActivity instance) {
    // Asks the provider on every call. Whether that yields a new presenter or a shared one depends
    // on the provider's scope.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
