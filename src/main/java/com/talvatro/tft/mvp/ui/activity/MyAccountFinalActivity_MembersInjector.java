/*
 * Dagger members injector for the account screen. It keeps a provider of the account presenter
 * and, for each activity passed to injectMembers, sets one instance from that provider through the
 * base activity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MyAccountPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFinalActivity_MembersInjector implements MembersInjector<MyAccountFinalActivity> {
  private final Provider<MyAccountPresenter> mPresenterProvider;

  public MyAccountFinalActivity_MembersInjector(
      Provider<MyAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MyAccountFinalActivity> create(
      Provider<MyAccountPresenter> mPresenterProvider) {
    return new MyAccountFinalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAccountFinalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
