/*
 * Injects the presenter into a RechargeCountFailedActivity for Dagger. create wraps a presenter
 * Provider, and each injectMembers call takes a presenter from it and sets the activity's
 * mPresenter through BaseActivity_MembersInjector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.RechargeCountFailedPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeCountFailedActivity_MembersInjector implements MembersInjector<RechargeCountFailedActivity> {
  private final Provider<RechargeCountFailedPresenter> mPresenterProvider;

  public RechargeCountFailedActivity_MembersInjector(
      Provider<RechargeCountFailedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeCountFailedActivity> create(
      Provider<RechargeCountFailedPresenter> mPresenterProvider) {
    return new RechargeCountFailedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeCountFailedActivity instance) {
    // get() is called once per injection; whether it returns a new or shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
