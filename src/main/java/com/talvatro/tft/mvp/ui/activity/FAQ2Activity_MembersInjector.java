/*
 * Injects an FAQ2Activity by taking one FAQ2Presenter from the provider and handing it to the base
 * activity's presenter injector, which sets the activity's mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.FAQ2Presenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FAQ2Activity_MembersInjector implements MembersInjector<FAQ2Activity> {
  private final Provider<FAQ2Presenter> mPresenterProvider;

  public FAQ2Activity_MembersInjector(Provider<FAQ2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FAQ2Activity> create(Provider<FAQ2Presenter> mPresenterProvider) {
    return new FAQ2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FAQ2Activity instance) {
    // The provider is queried here, once per injectMembers call, not when the injector is
    // constructed.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
