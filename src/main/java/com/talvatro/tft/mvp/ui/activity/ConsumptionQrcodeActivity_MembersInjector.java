/*
 * Dagger members injector for the QR code activity: injectMembers assigns a presenter from the
 * provider to the activity's mPresenter field.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ConsumptionQrcodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumptionQrcodeActivity_MembersInjector implements MembersInjector<ConsumptionQrcodeActivity> {
  private final Provider<ConsumptionQrcodePresenter> mPresenterProvider;

  public ConsumptionQrcodeActivity_MembersInjector(
      Provider<ConsumptionQrcodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsumptionQrcodeActivity> create(
      Provider<ConsumptionQrcodePresenter> mPresenterProvider) {
    return new ConsumptionQrcodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsumptionQrcodeActivity instance) {
    // Calls get() on every injection; the provider's scope decides whether instances are shared.
    instance.mPresenter = mPresenterProvider.get();
  }
}
