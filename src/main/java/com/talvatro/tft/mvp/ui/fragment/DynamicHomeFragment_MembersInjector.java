/*
 * Supplies DynamicHomeFragment with its presenter: create wraps a DynamicHomePresenter provider,
 * and injectMembers hands that provider and the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.DynamicHomePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DynamicHomeFragment_MembersInjector implements MembersInjector<DynamicHomeFragment> {
  private final Provider<DynamicHomePresenter> mPresenterProvider;

  public DynamicHomeFragment_MembersInjector(Provider<DynamicHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DynamicHomeFragment> create(
      Provider<DynamicHomePresenter> mPresenterProvider) {
    return new DynamicHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicHomeFragment instance) {
    // A null fragment fails here with a NullPointerException before the provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
