/*
 * Puts a DeleteAccountConfirmPresenter into DeleteAccountConfirmActivity. injectMembers takes one
 * presenter from the provider and passes it, with the activity, to
 * BaseAppActivity_MembersInjector.injectMPresenter. Each call asks the provider again, so whether
 * activities share an instance depends on the provider's binding. The static create method is a
 * factory equivalent to calling the constructor with the same provider.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.DeleteAccountConfirmPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountConfirmActivity_MembersInjector implements MembersInjector<DeleteAccountConfirmActivity> {
  private final Provider<DeleteAccountConfirmPresenter> mPresenterProvider;

  public DeleteAccountConfirmActivity_MembersInjector(
      Provider<DeleteAccountConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeleteAccountConfirmActivity> create(
      Provider<DeleteAccountConfirmPresenter> mPresenterProvider) {
    return new DeleteAccountConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountConfirmActivity instance) {
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
