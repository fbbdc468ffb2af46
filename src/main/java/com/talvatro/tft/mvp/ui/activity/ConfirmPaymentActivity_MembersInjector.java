/*
 * Fills ConfirmPaymentActivity's presenter for Dagger: create wraps a presenter provider, and
 * injectMembers takes one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter to store on the activity.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ConfirmPaymentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPaymentActivity_MembersInjector implements MembersInjector<ConfirmPaymentActivity> {
  private final Provider<ConfirmPaymentPresenter> mPresenterProvider;

  public ConfirmPaymentActivity_MembersInjector(Provider<ConfirmPaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmPaymentActivity> create(
      Provider<ConfirmPaymentPresenter> mPresenterProvider) {
    return new ConfirmPaymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmPaymentActivity instance) {
    // Goes through the base class's injector rather than writing the field itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
