/*
 * Injects the presenter into NetPointActivity. It keeps the presenter provider and, in
 * injectMembers, passes the instance and provider to the base activity's injector, which sets the
 * presenter field.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.NetPointPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetPointActivity_MembersInjector implements MembersInjector<NetPointActivity> {
  private final Provider<NetPointPresenter> mPresenterProvider;

  public NetPointActivity_MembersInjector(Provider<NetPointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<NetPointActivity> create(
      Provider<NetPointPresenter> mPresenterProvider) {
    return new NetPointActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NetPointActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
