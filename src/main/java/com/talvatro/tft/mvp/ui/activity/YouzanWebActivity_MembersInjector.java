/*
 * Dagger members injector for YouzanWebActivity: it keeps a YouzanWebPresenter provider and, on
 * injectMembers, gets a presenter from it and stores it through BaseActivity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.YouzanWebPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YouzanWebActivity_MembersInjector implements MembersInjector<YouzanWebActivity> {
  private final Provider<YouzanWebPresenter> mPresenterProvider;

  public YouzanWebActivity_MembersInjector(Provider<YouzanWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YouzanWebActivity> create(
      Provider<YouzanWebPresenter> mPresenterProvider) {
    return new YouzanWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YouzanWebActivity instance) {
    // get() is called on every injection; whether that returns a new presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
