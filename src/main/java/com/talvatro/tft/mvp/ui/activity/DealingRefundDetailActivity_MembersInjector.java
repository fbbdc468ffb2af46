/*
 * Supplies a DealingRefundDetailActivity with its presenter. injectMembers takes one
 * DealingDetailPresenter from the provider and stores it through the base status activity's
 * injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.DealingDetailPresenter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealingRefundDetailActivity_MembersInjector implements MembersInjector<DealingRefundDetailActivity> {
  private final Provider<DealingDetailPresenter> mPresenterProvider;

  public DealingRefundDetailActivity_MembersInjector(Provider<DealingDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealingRefundDetailActivity> create(Provider<DealingDetailPresenter> mPresenterProvider) {
    return new DealingRefundDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealingRefundDetailActivity instance) {
    // get is called on each injection, so the provider's scope decides whether activities share
    // one presenter instance.
    BaseStatusActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
