/*
 * Supplies RealNameAuthActivity's presenter from a Dagger Provider and stores it through
 * BaseActivity's injector, so mPresenter is set once injectMembers runs.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.RealNameAuthPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameAuthActivity_MembersInjector implements MembersInjector<RealNameAuthActivity> {
  private final Provider<RealNameAuthPresenter> mPresenterProvider;

  public RealNameAuthActivity_MembersInjector(
      Provider<RealNameAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealNameAuthActivity> create(
      Provider<RealNameAuthPresenter> mPresenterProvider) {
    return new RealNameAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealNameAuthActivity instance) {
    // Calls the provider on every injection; whether that yields a fresh presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
