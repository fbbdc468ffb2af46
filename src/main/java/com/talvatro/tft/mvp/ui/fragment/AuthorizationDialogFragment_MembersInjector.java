/*
 * Dagger MembersInjector for AuthorizationDialogFragment: it fills the public mPresenter field
 * from a Provider, which is why that field is public and marked @Inject. injectMembers rejects a
 * null fragment, while the static injectMPresenter does the same assignment without that check.
 * Each call asks the provider again.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.AuthorizationDialogPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AuthorizationDialogFragment_MembersInjector implements MembersInjector<AuthorizationDialogFragment> {
  private final Provider<AuthorizationDialogPresenter> mPresenterProvider;

  public AuthorizationDialogFragment_MembersInjector(
      Provider<AuthorizationDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorizationDialogFragment> create(
      Provider<AuthorizationDialogPresenter> mPresenterProvider) {
    return new AuthorizationDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizationDialogFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AuthorizationDialogFragment instance,
      Provider<AuthorizationDialogPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
