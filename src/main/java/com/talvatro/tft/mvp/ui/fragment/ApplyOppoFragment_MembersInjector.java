/*
 * Injects ApplyOppoFragment's members. injectMembers rejects a null fragment, then passes the held
 * ApplyOppoPresenter provider to BaseFragment_MembersInjector.injectMPresenter. The provider is
 * fixed at construction, and create is a static factory that wraps it.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.ApplyOppoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplyOppoFragment_MembersInjector implements MembersInjector<ApplyOppoFragment> {
  private final Provider<ApplyOppoPresenter> mPresenterProvider;

  public ApplyOppoFragment_MembersInjector(Provider<ApplyOppoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyOppoFragment> create(
      Provider<ApplyOppoPresenter> mPresenterProvider) {
    return new ApplyOppoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyOppoFragment instance) {
    // Throws NullPointerException with this message before any injection is attempted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
