/*
 * Puts a DeleteAccountVerifyPresenter into DeleteAccountVerifyActivity. injectMembers takes one
 * presenter from the provider and passes it, with the activity, to
 * BaseAppActivity_MembersInjector.injectMPresenter. Each call asks the provider again, so whether
 * activities share an instance depends on the provider's binding. The static create method is a
 * factory equivalent to calling the constructor with the same provider.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.DeleteAccountVerifyPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountVerifyActivity_MembersInjector implements MembersInjector<DeleteAccountVerifyActivity> {
  private final Provider<DeleteAccountVerifyPresenter> mPresenterProvider;

  public DeleteAccountVerifyActivity_MembersInjector(
      Provider<DeleteAccountVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeleteAccountVerifyActivity> create(
      Provider<DeleteAccountVerifyPresenter> mPresenterProvider) {
    return new DeleteAccountVerifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountVerifyActivity instance) {
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
