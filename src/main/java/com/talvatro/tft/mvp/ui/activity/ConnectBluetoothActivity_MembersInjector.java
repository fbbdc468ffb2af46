/*
 * Supplies the presenter to a ConnectBluetoothActivity. Each injectMembers call gets a
 * ConnectBluetoothPresenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. create is a factory that does the same as the
 * constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ConnectBluetoothPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectBluetoothActivity_MembersInjector implements MembersInjector<ConnectBluetoothActivity> {
  private final Provider<ConnectBluetoothPresenter> mPresenterProvider;

  public ConnectBluetoothActivity_MembersInjector(Provider<ConnectBluetoothPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConnectBluetoothActivity> create(Provider<ConnectBluetoothPresenter> mPresenterProvider) {
    return new ConnectBluetoothActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConnectBluetoothActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
