/*
 * Injects the coupon list fragment's presenter for Dagger. The injector holds a presenter provider
 * and hands it to the base fragment's injector, which fills the presenter field. A null instance
 * is rejected with a NullPointerException before anything is set.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.CooperationCouponListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CooperationCouponListFragment_MembersInjector implements MembersInjector<CooperationCouponListFragment> {
  private final Provider<CooperationCouponListPresenter> mPresenterProvider;

  public CooperationCouponListFragment_MembersInjector(
      Provider<CooperationCouponListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that is the same as calling the constructor, so component code can create the
   * injector from a provider.
   */
  public static MembersInjector<CooperationCouponListFragment> create(
      Provider<CooperationCouponListPresenter> mPresenterProvider) {
    return new CooperationCouponListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CooperationCouponListFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field belongs to the base fragment, so assigning it is delegated to the base
    // fragment's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
