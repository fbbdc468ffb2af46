/*
 * Supplies MyLevelActivity with its presenter. Each injectMembers call takes a presenter from the
 * provider and hands it to the base activity's injector, so whether calls share one instance
 * depends on the provider.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MyLevelActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLevelActivity_MembersInjector implements MembersInjector<MyLevelActivity> {
  private final Provider<MyLevelActivityPresenter> mPresenterProvider;

  public MyLevelActivity_MembersInjector(
      Provider<MyLevelActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MyLevelActivity> create(
      Provider<MyLevelActivityPresenter> mPresenterProvider) {
    return new MyLevelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyLevelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
