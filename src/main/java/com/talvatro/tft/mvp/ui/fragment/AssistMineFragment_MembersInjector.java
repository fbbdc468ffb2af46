/*
 * Dagger members injector for AssistMineFragment: create wraps a presenter provider, and
 * injectMembers rejects a null fragment with a NullPointerException, then passes the fragment and
 * provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.AssistMinePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AssistMineFragment_MembersInjector implements MembersInjector<AssistMineFragment> {
  private final Provider<AssistMinePresenter> mPresenterProvider;

  public AssistMineFragment_MembersInjector(Provider<AssistMinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssistMineFragment> create(
      Provider<AssistMinePresenter> mPresenterProvider) {
    return new AssistMineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssistMineFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
