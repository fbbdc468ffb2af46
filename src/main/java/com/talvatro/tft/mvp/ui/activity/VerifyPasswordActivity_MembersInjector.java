/*
 * Injects VerifyPasswordActivity: create wraps a LoginPresenter provider, and injectMembers takes
 * a presenter from it and stores it in mPresenter through the base activity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.LoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPasswordActivity_MembersInjector
    implements MembersInjector<VerifyPasswordActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public VerifyPasswordActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyPasswordActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new VerifyPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyPasswordActivity instance) {
    // The provider is asked again on every injection; whether it returns the same presenter each
    // time depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
