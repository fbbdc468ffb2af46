/*
 * Keeps the Provider of WealthPresenter it is given and, on each injectMembers call, passes the
 * fragment and that Provider to the base fragment's static presenter injector.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.WealthPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the base fragment's injector.
 */
public final class WealthFragment_MembersInjector implements MembersInjector<WealthFragment> {
  private final Provider<WealthPresenter> mPresenterProvider;

  public WealthFragment_MembersInjector(Provider<WealthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<WealthFragment> create(Provider<WealthPresenter> mPresenterProvider) {
    return new WealthFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WealthFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
