/*
 * Supplies DiscountCardTicketsFragment with its presenter: create wraps a
 * DiscountCardTicketsPresenter provider, and injectMembers passes that provider to
 * BaseFragment_MembersInjector.injectMPresenter together with the fragment.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.DiscountCardTicketsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DiscountCardTicketsFragment_MembersInjector implements MembersInjector<DiscountCardTicketsFragment> {
  private final Provider<DiscountCardTicketsPresenter> mPresenterProvider;

  public DiscountCardTicketsFragment_MembersInjector(
      Provider<DiscountCardTicketsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscountCardTicketsFragment> create(
      Provider<DiscountCardTicketsPresenter> mPresenterProvider) {
    return new DiscountCardTicketsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountCardTicketsFragment instance) {
    // A null fragment fails here with a NullPointerException and the given message, before the
    // provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
