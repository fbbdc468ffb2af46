/*
 * Injects ApplyUnicomFragment's members. injectMembers rejects a null fragment, then passes the
 * held ApplyUnicomPresenter provider to BaseFragment_MembersInjector.injectMPresenter. The
 * provider is fixed at construction, and create is a static factory that wraps it.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.ApplyUnicomPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplyUnicomFragment_MembersInjector implements MembersInjector<ApplyUnicomFragment> {
  private final Provider<ApplyUnicomPresenter> mPresenterProvider;

  public ApplyUnicomFragment_MembersInjector(Provider<ApplyUnicomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyUnicomFragment> create(
      Provider<ApplyUnicomPresenter> mPresenterProvider) {
    return new ApplyUnicomFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyUnicomFragment instance) {
    // Throws NullPointerException with this message before any injection is attempted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
