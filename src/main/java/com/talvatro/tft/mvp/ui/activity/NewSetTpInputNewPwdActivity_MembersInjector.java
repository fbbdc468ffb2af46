/*
 * Gives NewSetTpInputNewPwdActivity its presenter: injectMembers asks the provider for a
 * NewSetTpPresenter on every call and hands it to the base activity injector, which sets
 * mPresenter. Because both entry screens are this class, each instance is injected separately
 * through this path.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.NewSetTpPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSetTpInputNewPwdActivity_MembersInjector implements MembersInjector<NewSetTpInputNewPwdActivity> {
  private final Provider<NewSetTpPresenter> mPresenterProvider;

  public NewSetTpInputNewPwdActivity_MembersInjector(Provider<NewSetTpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewSetTpInputNewPwdActivity> create(
      Provider<NewSetTpPresenter> mPresenterProvider) {
    return new NewSetTpInputNewPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewSetTpInputNewPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
