/*
 * Injects OpenLinesActivity's presenter. injectMembers asks the provider for a presenter on each
 * call and hands it to BaseActivity_MembersInjector.injectMPresenter, which sets it on the
 * activity. The static create method only wraps the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.OpenLinesPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenLinesActivity_MembersInjector implements MembersInjector<OpenLinesActivity> {
  private final Provider<OpenLinesPresenter> mPresenterProvider;

  public OpenLinesActivity_MembersInjector(Provider<OpenLinesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenLinesActivity> create(
      Provider<OpenLinesPresenter> mPresenterProvider) {
    return new OpenLinesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenLinesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
