/*
 * Injects VerifyPayPwdActivity: create wraps a NewSetTpInputOldPwdPresenter provider, and
 * injectMembers takes a presenter from it and stores it in mPresenter through the base activity's
 * injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.NewSetTpInputOldPwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPayPwdActivity_MembersInjector implements MembersInjector<VerifyPayPwdActivity> {
  private final Provider<NewSetTpInputOldPwdPresenter> mPresenterProvider;

  public VerifyPayPwdActivity_MembersInjector(
      Provider<NewSetTpInputOldPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyPayPwdActivity> create(
      Provider<NewSetTpInputOldPwdPresenter> mPresenterProvider) {
    return new VerifyPayPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyPayPwdActivity instance) {
    // The provider is asked again on every call; whether it returns the same presenter each time
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
