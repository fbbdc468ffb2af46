/*
 * Gives PayCostActivity its presenter. The injector holds a provider, and each injectMembers call
 * takes one presenter from it and stores it through the base activity's presenter injector. create
 * is a static factory with the same result as the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.PayCostPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayCostActivity_MembersInjector implements MembersInjector<PayCostActivity> {
  private final Provider<PayCostPresenter> mPresenterProvider;

  public PayCostActivity_MembersInjector(Provider<PayCostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayCostActivity> create(Provider<PayCostPresenter> mPresenterProvider) {
    return new PayCostActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayCostActivity instance) {
    // A null target throws before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's scope decides whether repeated injections share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
