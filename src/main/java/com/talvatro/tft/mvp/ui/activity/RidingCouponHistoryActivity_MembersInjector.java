/*
 * Sets the presenter on RidingCouponHistoryActivity. It stores the presenter Provider it is given,
 * and injectMembers passes it to the base activity injector, which fills the mPresenter field
 * declared in BaseActivity.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.RidingCouponHistoryPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RidingCouponHistoryActivity_MembersInjector implements MembersInjector<RidingCouponHistoryActivity> {
  private final Provider<RidingCouponHistoryPresenter> mPresenterProvider;

  public RidingCouponHistoryActivity_MembersInjector(
      Provider<RidingCouponHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RidingCouponHistoryActivity> create(
      Provider<RidingCouponHistoryPresenter> mPresenterProvider) {
    return new RidingCouponHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RidingCouponHistoryActivity instance) {
        // mPresenter lives in BaseActivity, so the shared base injector sets it.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
