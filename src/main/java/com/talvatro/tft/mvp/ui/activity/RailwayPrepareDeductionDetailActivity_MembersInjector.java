/*
 * Injects the activity's presenter. The class keeps a provider, and each injectMembers call takes
 * one presenter from it and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static shortcut for the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.RailwayPrepareDeductionDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RailwayPrepareDeductionDetailActivity_MembersInjector implements MembersInjector<RailwayPrepareDeductionDetailActivity> {
  private final Provider<RailwayPrepareDeductionDetailPresenter> mPresenterProvider;

  public RailwayPrepareDeductionDetailActivity_MembersInjector(
      Provider<RailwayPrepareDeductionDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RailwayPrepareDeductionDetailActivity> create(
      Provider<RailwayPrepareDeductionDetailPresenter> mPresenterProvider) {
    return new RailwayPrepareDeductionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RailwayPrepareDeductionDetailActivity instance) {
    // The provider is asked once per injectMembers call, so the instance received depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
