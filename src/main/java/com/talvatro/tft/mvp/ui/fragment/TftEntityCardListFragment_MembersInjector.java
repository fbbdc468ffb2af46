/*
 * Injects the presenter into TftEntityCardListFragment. It holds a Provider for the presenter and
 * hands each fragment passed to injectMembers, together with that provider, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.TftEntityCardListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TftEntityCardListFragment_MembersInjector
    implements MembersInjector<TftEntityCardListFragment> {
  private final Provider<TftEntityCardListPresenter> mPresenterProvider;

  public TftEntityCardListFragment_MembersInjector(
      Provider<TftEntityCardListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TftEntityCardListFragment> create(
      Provider<TftEntityCardListPresenter> mPresenterProvider) {
    return new TftEntityCardListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TftEntityCardListFragment instance) {
    // A null fragment fails fast with this message before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
