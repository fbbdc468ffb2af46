/*
 * Supplies DigitCardDetailActivity with its presenter under Dagger: create wraps a provider, and
 * injectMembers takes one presenter from it and hands it to the base activity's injector, which
 * sets the field declared on BaseActivity.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.DigitCardDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitCardDetailActivity_MembersInjector implements MembersInjector<DigitCardDetailActivity> {
  private final Provider<DigitCardDetailPresenter> mPresenterProvider;

  public DigitCardDetailActivity_MembersInjector(Provider<DigitCardDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DigitCardDetailActivity> create(Provider<DigitCardDetailPresenter> mPresenterProvider) {
    return new DigitCardDetailActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(DigitCardDetailActivity instance) {
    // The provider is asked on every injection, so whether instances are shared depends on how it
    // is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}

}
