/*
 * Injects the presenter into the success activity. Each injectMembers call takes one value from
 * the provider and hands it to the base activity's presenter injector. Whether that value is new
 * each time or shared depends on the provider's scope.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.RechargeCountSuccessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeCountSuccessActivity_MembersInjector implements MembersInjector<RechargeCountSuccessActivity> {
  private final Provider<RechargeCountSuccessPresenter> mPresenterProvider;

  public RechargeCountSuccessActivity_MembersInjector(
      Provider<RechargeCountSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeCountSuccessActivity> create(
      Provider<RechargeCountSuccessPresenter> mPresenterProvider) {
    return new RechargeCountSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeCountSuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
