/*
 * Injects only the presenter into the recharge result activity, by passing the stored Provider to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.RechargeSuccessPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the recharge result screen. It keeps the presenter provider it is
 * given.
 */
public final class EntityCardRechargeSuccessActivity_MembersInjector implements MembersInjector<EntityCardRechargeSuccessActivity> {
  private final Provider<RechargeSuccessPresenter> mPresenterProvider;

  public EntityCardRechargeSuccessActivity_MembersInjector(Provider<RechargeSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntityCardRechargeSuccessActivity> create(Provider<RechargeSuccessPresenter> mPresenterProvider) {
    return new EntityCardRechargeSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntityCardRechargeSuccessActivity instance) {
    // The activity's other fields are not touched by this injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
