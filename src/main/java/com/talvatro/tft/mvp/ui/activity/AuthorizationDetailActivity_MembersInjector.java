/*
 * Fills the mPresenter field of an AuthorizationDetailActivity from a Dagger Provider. The
 * provider is stored once and asked for a presenter on each injectMembers call. Whether activities
 * share one presenter therefore depends on how that provider is scoped.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.AuthorizationDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationDetailActivity_MembersInjector implements MembersInjector<AuthorizationDetailActivity> {
  private final Provider<AuthorizationDetailPresenter> mPresenterProvider;

  public AuthorizationDetailActivity_MembersInjector(
      Provider<AuthorizationDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorizationDetailActivity> create(
      Provider<AuthorizationDetailPresenter> mPresenterProvider) {
    return new AuthorizationDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizationDetailActivity instance) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
