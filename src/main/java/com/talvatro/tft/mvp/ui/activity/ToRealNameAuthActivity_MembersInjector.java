/*
 * Gives a ToRealNameAuthActivity its presenter under Dagger's MembersInjector contract. It keeps
 * the Provider it is constructed with and hands it to the shared BaseActivity injection helper on
 * each injectMembers call.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvatro.tft.mvp.presenter.ToRealNameAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToRealNameAuthActivity_MembersInjector
    implements MembersInjector<ToRealNameAuthActivity> {
  private final Provider<ToRealNameAuthPresenter> mPresenterProvider;

  public ToRealNameAuthActivity_MembersInjector(
      Provider<ToRealNameAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ToRealNameAuthActivity> create(
      Provider<ToRealNameAuthPresenter> mPresenterProvider) {
    return new ToRealNameAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ToRealNameAuthActivity instance) {
    // Sets the activity's presenter field through BaseActivity_MembersInjector, passing the stored
    // provider itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
