/*
 * Supplies the fragment's presenter. injectMembers rejects a null fragment with a
 * NullPointerException, then passes the fragment and the AssistHomePresenter provider to
 * BaseFragment_MembersInjector.injectMPresenter, which sets mPresenter. The static create method
 * and the constructor build the same injector.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.AssistHomePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AssistHomeFragment_MembersInjector implements MembersInjector<AssistHomeFragment> {
  private final Provider<AssistHomePresenter> mPresenterProvider;

  public AssistHomeFragment_MembersInjector(Provider<AssistHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssistHomeFragment> create(
      Provider<AssistHomePresenter> mPresenterProvider) {
    return new AssistHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssistHomeFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
