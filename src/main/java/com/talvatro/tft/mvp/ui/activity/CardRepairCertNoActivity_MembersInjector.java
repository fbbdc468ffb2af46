/*
 * Dagger members injector for CardRepairCertNoActivity. create wraps a presenter provider, and
 * injectMembers gives the provider's presenter to the base activity's injector, which sets
 * mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.HwRepairCertNoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardRepairCertNoActivity_MembersInjector implements MembersInjector<CardRepairCertNoActivity> {
  private final Provider<HwRepairCertNoPresenter> mPresenterProvider;

  public CardRepairCertNoActivity_MembersInjector(
      Provider<HwRepairCertNoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardRepairCertNoActivity> create(
      Provider<HwRepairCertNoPresenter> mPresenterProvider) {
    return new CardRepairCertNoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardRepairCertNoActivity instance) {
    // The presenter is taken from the provider at injection time, so its scope decides whether the
    // instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
