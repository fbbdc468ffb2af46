/*
 * Injects MyCarActivity's presenter. injectMembers rejects a null activity, then takes a presenter
 * from the stored provider and hands it to BaseStatusActivity_MembersInjector.injectMPresenter.
 * The static create method is a shorthand for the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MyCarPresenter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCarActivity_MembersInjector implements MembersInjector<MyCarActivity> {
  private final Provider<MyCarPresenter> mPresenterProvider;

  public MyCarActivity_MembersInjector(Provider<MyCarPresenter> mPresenterProvider) {
      this.mPresenterProvider = mPresenterProvider;
    }

  public static MembersInjector<MyCarActivity> create(
      Provider<MyCarPresenter> mPresenterProvider) {
    return new MyCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCarActivity instance) {
    // A null instance fails before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection; whether the presenter is new or shared depends on the
    // provider.
    BaseStatusActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
