/*
 * A Dagger MembersInjector for MyExpiredDiscountCardListFragment. It keeps a
 * MyExpiredDiscountCardListPresenter provider, and each injectMembers call sets the inherited
 * mPresenter through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.MyExpiredDiscountCardListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyExpiredDiscountCardListFragment_MembersInjector
    implements MembersInjector<MyExpiredDiscountCardListFragment> {
  private final Provider<MyExpiredDiscountCardListPresenter> mPresenterProvider;

  public MyExpiredDiscountCardListFragment_MembersInjector(
      Provider<MyExpiredDiscountCardListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<MyExpiredDiscountCardListFragment> create(
      Provider<MyExpiredDiscountCardListPresenter> mPresenterProvider) {
    return new MyExpiredDiscountCardListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyExpiredDiscountCardListFragment instance) {
    if (instance == null) {
      // A null target is rejected before the delegate runs.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
