/*
 * Dagger members injector for the monthly bill screen. Each injectMembers call takes one presenter
 * from the held provider and sets it on the activity through the base activity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MonthBillPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthBillActivity_MembersInjector implements MembersInjector<MonthBillActivity> {
  private final Provider<MonthBillPresenter> mPresenterProvider;

  public MonthBillActivity_MembersInjector(Provider<MonthBillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MonthBillActivity> create(
      Provider<MonthBillPresenter> mPresenterProvider) {
    return new MonthBillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MonthBillActivity instance) {
    // The provider is asked on every call, so the presenter's lifetime follows the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
