/*
 * Injects the presenter into a RealNameResultActivity for Dagger. create wraps a presenter
 * Provider, and injectMembers takes one presenter from it and stores it through
 * BaseActivity_MembersInjector into the activity's mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.RealNameResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameResultActivity_MembersInjector implements MembersInjector<RealNameResultActivity> {
  private final Provider<RealNameResultPresenter> mPresenterProvider;

  public RealNameResultActivity_MembersInjector(
      Provider<RealNameResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealNameResultActivity> create(
      Provider<RealNameResultPresenter> mPresenterProvider) {
    return new RealNameResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealNameResultActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
