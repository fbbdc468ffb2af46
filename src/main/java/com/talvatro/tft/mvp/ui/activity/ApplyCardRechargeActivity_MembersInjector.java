/*
 * Injects the presenter into an ApplyCardRechargeActivity for Dagger. create wraps a presenter
 * Provider, and injectMembers takes one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter to fill mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ApplyCardRechargePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyCardRechargeActivity_MembersInjector implements MembersInjector<ApplyCardRechargeActivity> {
  private final Provider<ApplyCardRechargePresenter> mPresenterProvider;

  public ApplyCardRechargeActivity_MembersInjector(
      Provider<ApplyCardRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyCardRechargeActivity> create(
      Provider<ApplyCardRechargePresenter> mPresenterProvider) {
    return new ApplyCardRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyCardRechargeActivity instance) {
    // get runs on each injection; whether it returns a shared instance depends on how the
    // component scopes the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
