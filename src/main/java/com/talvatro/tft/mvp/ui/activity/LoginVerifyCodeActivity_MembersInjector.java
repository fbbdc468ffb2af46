/*
 * Supplies the verification-code activity's presenter: injectMembers takes an instance from the
 * provider and hands it to the base activity's presenter injection. The constructor and create
 * only keep the provider. A null activity is rejected with a NullPointerException before the
 * provider is called.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.LoginVerifyCodePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class LoginVerifyCodeActivity_MembersInjector
    implements MembersInjector<LoginVerifyCodeActivity> {
  private final Provider<LoginVerifyCodePresenter> mPresenterProvider;

  public LoginVerifyCodeActivity_MembersInjector(
      Provider<LoginVerifyCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginVerifyCodeActivity> create(
      Provider<LoginVerifyCodePresenter> mPresenterProvider) {
    return new LoginVerifyCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginVerifyCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on each injection, so whether the presenter is shared depends on how
    // that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
