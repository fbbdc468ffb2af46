/*
 * Injects the presenter into a WealthInformationFragment. injectMembers rejects a null fragment,
 * then passes the fragment and the presenter provider to the base fragment's injector, which sets
 * its presenter field.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.WealthInformationFragmentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WealthInformationFragment_MembersInjector implements MembersInjector<WealthInformationFragment> {
  private final Provider<WealthInformationFragmentPresenter> mPresenterProvider;

  public WealthInformationFragment_MembersInjector(Provider<WealthInformationFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that only wraps the given provider in a new injector.
   */
  public static MembersInjector<WealthInformationFragment> create(Provider<WealthInformationFragmentPresenter> mPresenterProvider) {
    return new WealthInformationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WealthInformationFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
