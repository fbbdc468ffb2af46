/*
 * Dagger members injector for ExchangeCouponsActivity: each injectMembers call takes a presenter
 * from the provider and stores it through the base activity's injector into mPresenter, which the
 * click handler uses to redeem codes. create builds the same injector from a provider.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ExchangeCouponsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCouponsActivity_MembersInjector implements MembersInjector<ExchangeCouponsActivity> {
  private final Provider<ExchangeCouponsPresenter> mPresenterProvider;

  public ExchangeCouponsActivity_MembersInjector(
      Provider<ExchangeCouponsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeCouponsActivity> create(
      Provider<ExchangeCouponsPresenter> mPresenterProvider) {
      return new ExchangeCouponsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public  void injectMembers(ExchangeCouponsActivity instance) {
    // A null activity is rejected with a NullPointerException before any presenter is created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
