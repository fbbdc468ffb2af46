/*
 * Dagger members injector for the scan-result activity. For each instance passed to injectMembers,
 * it takes a presenter from the provider and sets it through the base activity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.QrcodeScanCompletedPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrcodeScanCompletedActivity_MembersInjector implements MembersInjector<QrcodeScanCompletedActivity> {
  private final Provider<QrcodeScanCompletedPresenter> mPresenterProvider;

  public QrcodeScanCompletedActivity_MembersInjector(
      Provider<QrcodeScanCompletedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QrcodeScanCompletedActivity> create(
      Provider<QrcodeScanCompletedPresenter> mPresenterProvider) {
    return new QrcodeScanCompletedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QrcodeScanCompletedActivity instance) {
    // get() is called on every injection, so the provider's scoping decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
