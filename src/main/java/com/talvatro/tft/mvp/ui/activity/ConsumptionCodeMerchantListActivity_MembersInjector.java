/*
 * Dagger members injector for the merchant list activity: injectMembers takes a presenter from the
 * provider and assigns it to the activity's mPresenter field.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ConsumptionCodeMerchantListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumptionCodeMerchantListActivity_MembersInjector implements MembersInjector<ConsumptionCodeMerchantListActivity> {
  private final Provider<ConsumptionCodeMerchantListPresenter> mPresenterProvider;

  public ConsumptionCodeMerchantListActivity_MembersInjector(
      Provider<ConsumptionCodeMerchantListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsumptionCodeMerchantListActivity> create(
      Provider<ConsumptionCodeMerchantListPresenter> mPresenterProvider) {
    return new ConsumptionCodeMerchantListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsumptionCodeMerchantListActivity instance) {
    // Calls get() on every injection; whether the same presenter comes back depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
