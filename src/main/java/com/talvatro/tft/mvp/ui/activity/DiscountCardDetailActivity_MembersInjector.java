/*
 * Gives a DiscountCardDetailActivity its presenter. create wraps a provider, and each
 * injectMembers call asks that provider for a presenter and passes it to the base activity's
 * helper, which sets mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.DiscountCardDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountCardDetailActivity_MembersInjector implements MembersInjector<DiscountCardDetailActivity> {
  private final Provider<DiscountCardDetailPresenter> mPresenterProvider;

  public DiscountCardDetailActivity_MembersInjector(Provider<DiscountCardDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscountCardDetailActivity> create(Provider<DiscountCardDetailPresenter> mPresenterProvider) {
    return new DiscountCardDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountCardDetailActivity instance) {
    // The provider is asked once per injection, so whether activities share a presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
