/*
 * Supplies DiscountCardHallListFragment with its presenter: create wraps a
 * HallDiscountCardPresenter provider, and injectMembers passes that provider to
 * BaseFragment_MembersInjector.injectMPresenter together with the fragment.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.HallDiscountCardPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DiscountCardHallListFragment_MembersInjector implements MembersInjector<DiscountCardHallListFragment> {
  private final Provider<HallDiscountCardPresenter> mPresenterProvider;

  public DiscountCardHallListFragment_MembersInjector(
      Provider<HallDiscountCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscountCardHallListFragment> create(
      Provider<HallDiscountCardPresenter> mPresenterProvider) {
    return new DiscountCardHallListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountCardHallListFragment instance) {
    // A null fragment fails here with a NullPointerException and the given message, before the
    // provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
