/*
 * Dagger members injector for TripExportHistoryActivity: create wraps a presenter provider, and
 * injectMembers sets a presenter from it through the base activity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.TripExportHistoryPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripExportHistoryActivity_MembersInjector implements MembersInjector<TripExportHistoryActivity> {
  private final Provider<TripExportHistoryPresenter> mPresenterProvider;

  public TripExportHistoryActivity_MembersInjector(Provider<TripExportHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TripExportHistoryActivity> create(Provider<TripExportHistoryPresenter> mPresenterProvider) {
    return new TripExportHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TripExportHistoryActivity instance) {
    // get is called on each injection, so instance sharing depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
