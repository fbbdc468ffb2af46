/*
 * A Dagger MembersInjector for MyDiscountCardListFragment. It keeps a MyDiscountCardListPresenter
 * provider, and each injectMembers call sets the inherited mPresenter through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.MyDiscountCardListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDiscountCardListFragment_MembersInjector
    implements MembersInjector<MyDiscountCardListFragment> {
  private final Provider<MyDiscountCardListPresenter> mPresenterProvider;

  public MyDiscountCardListFragment_MembersInjector(
      Provider<MyDiscountCardListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyDiscountCardListFragment> create(
      Provider<MyDiscountCardListPresenter> mPresenterProvider) {
    return new MyDiscountCardListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyDiscountCardListFragment instance) {
    if (instance == null) {
      // A null target fails fast with a NullPointerException instead of failing inside the
      // delegate.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared in a base class, so the shared static helper assigns it from the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
