/*
 * Dagger members injector for MerchantLoginActivity. Each injectMembers call takes a presenter
 * from the provider and hands it to the base activity's injector, which sets the presenter field.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MerchantLoginPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantLoginActivity_MembersInjector implements MembersInjector<MerchantLoginActivity> {
  private final Provider<MerchantLoginPresenter> mPresenterProvider;

  public MerchantLoginActivity_MembersInjector(
      Provider<MerchantLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerchantLoginActivity> create(
      Provider<MerchantLoginPresenter> mPresenterProvider) {
      return new MerchantLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantLoginActivity instance) {
    // get is called on every injection, so a shared presenter comes only from the provider's own
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
