/*
 * Lets Dagger set a TripExportActivity's presenter. The Provider given at construction is kept,
 * and each injectMembers call takes a presenter from it and sets it through the shared
 * BaseActivity helper.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.TripExportPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripExportActivity_MembersInjector
    implements MembersInjector<TripExportActivity> {
  private final Provider<TripExportPresenter> mPresenterProvider;

  public TripExportActivity_MembersInjector(Provider<TripExportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TripExportActivity> create(
      Provider<TripExportPresenter> mPresenterProvider) {
    return new TripExportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TripExportActivity instance) {
    // get() runs on every injection, so whether the same presenter instance is reused depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
