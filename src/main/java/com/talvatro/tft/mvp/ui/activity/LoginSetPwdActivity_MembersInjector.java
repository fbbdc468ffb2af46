/*
 * Gives LoginSetPwdActivity its presenter by passing the stored presenter provider to the base
 * activity's injector; the constructor and create both just store that provider.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvatro.tft.mvp.presenter.SetLoginPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSetPwdActivity_MembersInjector implements MembersInjector<LoginSetPwdActivity> {
  private final Provider<SetLoginPwdPresenter> mPresenterProvider;

  public LoginSetPwdActivity_MembersInjector(Provider<SetLoginPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginSetPwdActivity> create(
      Provider<SetLoginPwdPresenter> mPresenterProvider) {
    return new LoginSetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginSetPwdActivity instance) {
    // The provider itself is passed on, so no presenter is taken from it here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
