/*
 * Fills the mPresenter field of an AuthorizationManagementActivity from a Dagger Provider. The
 * provider is stored once and asked for a presenter on each injectMembers call. Whether the result
 * is a new or a shared instance is decided by how that provider is scoped.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.AuthorizationManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationManagementActivity_MembersInjector implements MembersInjector<AuthorizationManagementActivity> {
  private final Provider<AuthorizationManagementPresenter> mPresenterProvider;

  public AuthorizationManagementActivity_MembersInjector(
      Provider<AuthorizationManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorizationManagementActivity> create(
      Provider<AuthorizationManagementPresenter> mPresenterProvider) {
    return new AuthorizationManagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizationManagementActivity instance) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
