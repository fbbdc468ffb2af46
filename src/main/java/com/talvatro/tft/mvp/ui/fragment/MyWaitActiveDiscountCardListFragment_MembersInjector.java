/*
 * Dagger member injector for MyWaitActiveDiscountCardListFragment. It keeps a presenter Provider
 * and passes it to BaseFragment_MembersInjector.injectMPresenter for each fragment given to
 * injectMembers. The fragment's own component is expected to call this during
 * setupFragmentComponent.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.MyWaitActiveDiscountCardListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyWaitActiveDiscountCardListFragment_MembersInjector implements MembersInjector<MyWaitActiveDiscountCardListFragment> {
  private final Provider<MyWaitActiveDiscountCardListPresenter> mPresenterProvider;

  public MyWaitActiveDiscountCardListFragment_MembersInjector(
      Provider<MyWaitActiveDiscountCardListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWaitActiveDiscountCardListFragment> create(
      Provider<MyWaitActiveDiscountCardListPresenter> mPresenterProvider) {
    return new MyWaitActiveDiscountCardListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWaitActiveDiscountCardListFragment instance) {
    // A null fragment fails here with a NullPointerException that carries this message, before the
    // presenter provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
