/*
 * Gives RouteQueryActivity its presenter. create wraps a provider. injectMembers takes a presenter
 * from that provider on each call and stores it in the activity's mPresenter through the base
 * activity's injector. This is how the text watcher gets the presenter it searches with.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.RouteQueryPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteQueryActivity_MembersInjector implements MembersInjector<RouteQueryActivity> {
  private final Provider<RouteQueryPresenter> mPresenterProvider;

  public RouteQueryActivity_MembersInjector(Provider<RouteQueryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteQueryActivity> create(
      Provider<RouteQueryPresenter> mPresenterProvider) {
    return new RouteQueryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteQueryActivity instance) {
    // Each call asks the provider again, so whether the presenter is shared depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
