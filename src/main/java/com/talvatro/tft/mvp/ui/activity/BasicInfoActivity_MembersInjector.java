/*
 * Supplies BasicInfoActivity with its presenter. The Provider passed to the constructor or create
 * is kept. Each injectMembers call takes one presenter from it and stores it through the base
 * activity's presenter injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.BasicUserInfoPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInfoActivity_MembersInjector implements MembersInjector<BasicInfoActivity> {
  private final Provider<BasicUserInfoPresenter> mPresenterProvider;

  public BasicInfoActivity_MembersInjector(Provider<BasicUserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicInfoActivity> create(
      Provider<BasicUserInfoPresenter> mPresenterProvider) {
    return new BasicInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicInfoActivity instance) {
    // Calls get once per injection; whether that yields a new instance depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
