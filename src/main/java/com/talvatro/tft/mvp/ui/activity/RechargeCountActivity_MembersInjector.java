/*
 * Injects the presenter into a RechargeCountActivity for Dagger. The static create factory wraps a
 * Provider, and injectMembers asks it for one presenter and stores it through
 * BaseActivity_MembersInjector as the activity's mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.RechargeCountPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeCountActivity_MembersInjector implements MembersInjector<RechargeCountActivity> {
  private final Provider<RechargeCountPresenter> mPresenterProvider;

  public RechargeCountActivity_MembersInjector(Provider<RechargeCountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeCountActivity> create(
      Provider<RechargeCountPresenter> mPresenterProvider) {
    return new RechargeCountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeCountActivity instance) {
    // One get() call per injected activity; the provider's scope decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
