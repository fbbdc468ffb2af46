/*
 * Dagger members injector for the detail screen. create wraps a presenter provider, and
 * injectMembers asks that provider for a presenter and sets it as the activity's mPresenter
 * through the base activity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.DealingDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealingDetailActivity_MembersInjector implements MembersInjector<DealingDetailActivity> {
  private final Provider<DealingDetailPresenter> mPresenterProvider;

  public DealingDetailActivity_MembersInjector(Provider<DealingDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealingDetailActivity> create(
      Provider<DealingDetailPresenter> mPresenterProvider) {
    return new DealingDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealingDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
