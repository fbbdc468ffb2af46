/*
 * Supplies LoginDeviceManagerActivity's presenter through the base activity's injector. It holds a
 * presenter provider, built directly or through create, and passes that provider itself, not a
 * presenter, to injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvatro.tft.mvp.presenter.LoginDeviceManagerActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginDeviceManagerActivity_MembersInjector implements MembersInjector<LoginDeviceManagerActivity> {
  private final Provider<LoginDeviceManagerActivityPresenter> mPresenterProvider;

  public LoginDeviceManagerActivity_MembersInjector(
      Provider<LoginDeviceManagerActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginDeviceManagerActivity> create(
      Provider<LoginDeviceManagerActivityPresenter> mPresenterProvider) {
    return new LoginDeviceManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginDeviceManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
