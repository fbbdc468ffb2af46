/*
 * Supplies OpenPaymentCodeActivity's presenter during injection. injectMembers asks the provider
 * for a presenter each time it is called and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity. The static create
 * method only wraps the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.OpenPaymentCodePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenPaymentCodeActivity_MembersInjector implements MembersInjector<OpenPaymentCodeActivity> {
  private final Provider<OpenPaymentCodePresenter> mPresenterProvider;

  public OpenPaymentCodeActivity_MembersInjector(Provider<OpenPaymentCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenPaymentCodeActivity> create(
      Provider<OpenPaymentCodePresenter> mPresenterProvider) {
    return new OpenPaymentCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenPaymentCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
