/*
 * Dagger members injector for the gesture lock login screen. It holds a provider of the screen's
 * presenter, and injectMembers takes one presenter from it and passes it to the base activity's
 * presenter injection. create is a static factory that does the same as the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.GestureLockActivityActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GestureLockActivityActivityActivity_MembersInjector implements MembersInjector<GestureLockActivityActivityActivity> {
  private final Provider<GestureLockActivityActivityPresenter> mPresenterProvider;

  public GestureLockActivityActivityActivity_MembersInjector(Provider<GestureLockActivityActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GestureLockActivityActivityActivity> create(Provider<GestureLockActivityActivityPresenter> mPresenterProvider) {
    return new GestureLockActivityActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GestureLockActivityActivityActivity instance) {
    // The provider is called on each injectMembers; its scope decides whether the presenter is new
    // or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
