/*
 * Dagger members injector for ApplyXiaomiFragment: the presenter provider it stores (built
 * directly or through create) is handed to the base fragment injector, which sets the fragment's
 * presenter.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.ApplyXiaomiPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplyXiaomiFragment_MembersInjector implements MembersInjector<ApplyXiaomiFragment> {
  private final Provider<ApplyXiaomiPresenter> mPresenterProvider;

  public ApplyXiaomiFragment_MembersInjector(Provider<ApplyXiaomiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyXiaomiFragment> create(
      Provider<ApplyXiaomiPresenter> mPresenterProvider) {
    return new ApplyXiaomiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyXiaomiFragment instance) {
    // Fails fast on a null fragment, then sets the presenter field declared in the base fragment
    // from the stored provider.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
