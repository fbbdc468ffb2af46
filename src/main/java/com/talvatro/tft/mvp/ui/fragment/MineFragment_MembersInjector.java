/*
 * Sets a MineFragment's presenter through Dagger's MembersInjector interface. create wraps a
 * PCPresenter Provider, and injectMembers assigns the provided instance straight to the fragment's
 * mPresenter field.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.PCPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<PCPresenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<PCPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<PCPresenter> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each call takes a fresh get() from the provider; whether that yields a shared or a new
    // presenter depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
