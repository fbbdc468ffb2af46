/*
 * Supplies a BindCarActivity with its presenter: injectMembers asks the held provider for a
 * BindCarPresenter and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.BindCarPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindCarActivity_MembersInjector implements MembersInjector<BindCarActivity> {
  private final Provider<BindCarPresenter> mPresenterProvider;

  public BindCarActivity_MembersInjector(Provider<BindCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindCarActivity> create(
      Provider<BindCarPresenter> mPresenterProvider) {
    return new BindCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindCarActivity instance) {
    // The provider is asked on each call, so whether each injection gets a new presenter or a
    // shared one depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
