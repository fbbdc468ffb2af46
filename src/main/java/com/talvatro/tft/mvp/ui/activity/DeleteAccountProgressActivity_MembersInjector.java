/*
 * Puts a DeleteAccountProgressPresenter into DeleteAccountProgressActivity. injectMembers takes
 * one presenter from the provider and passes it, with the activity, to
 * BaseAppActivity_MembersInjector.injectMPresenter. Each call asks the provider again, so whether
 * activities share an instance depends on the provider's binding. The static create method is a
 * factory equivalent to calling the constructor with the same provider.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.DeleteAccountProgressPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountProgressActivity_MembersInjector implements MembersInjector<DeleteAccountProgressActivity> {
  private final Provider<DeleteAccountProgressPresenter> mPresenterProvider;

  public DeleteAccountProgressActivity_MembersInjector(
      Provider<DeleteAccountProgressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeleteAccountProgressActivity> create(
      Provider<DeleteAccountProgressPresenter> mPresenterProvider) {
    return new DeleteAccountProgressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountProgressActivity instance) {
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
