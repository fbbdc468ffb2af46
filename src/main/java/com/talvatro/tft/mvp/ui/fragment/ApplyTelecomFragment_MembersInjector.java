/*
 * Injects ApplyTelecomFragment's members. injectMembers rejects a null fragment, then passes the
 * held ApplyTelecomPresenter provider to BaseFragment_MembersInjector.injectMPresenter. The
 * provider is fixed at construction, and create is a static factory that wraps it.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.ApplyTelecomPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplyTelecomFragment_MembersInjector implements MembersInjector<ApplyTelecomFragment> {
  private final Provider<ApplyTelecomPresenter> mPresenterProvider;

  public ApplyTelecomFragment_MembersInjector(Provider<ApplyTelecomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyTelecomFragment> create(
      Provider<ApplyTelecomPresenter> mPresenterProvider) {
    return new ApplyTelecomFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyTelecomFragment instance) {
    // Throws NullPointerException with this message before any injection is attempted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
