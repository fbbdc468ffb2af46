/*
 * Dagger members injector for TripExportHistoryInfoActivity: create wraps a presenter provider,
 * and injectMembers sets a presenter from it on the activity through the base activity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.TripExportHistoryInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripExportHistoryInfoActivity_MembersInjector implements MembersInjector<TripExportHistoryInfoActivity> {
  private final Provider<TripExportHistoryInfoPresenter> mPresenterProvider;

  public TripExportHistoryInfoActivity_MembersInjector(Provider<TripExportHistoryInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TripExportHistoryInfoActivity> create(Provider<TripExportHistoryInfoPresenter> mPresenterProvider) {
    return new TripExportHistoryInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TripExportHistoryInfoActivity instance) {
    // get is called on each injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
