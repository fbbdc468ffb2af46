package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.DeleteAccountResultPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies DeleteAccountResultActivity with its presenter through the shared BaseAppActivity
 * injector.
 */
public final class DeleteAccountResultActivity_MembersInjector implements MembersInjector<DeleteAccountResultActivity> {
  private final Provider<DeleteAccountResultPresenter> mPresenterProvider;

  public DeleteAccountResultActivity_MembersInjector(
      Provider<DeleteAccountResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeleteAccountResultActivity> create(
      Provider<DeleteAccountResultPresenter> mPresenterProvider) {
    return new DeleteAccountResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountResultActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether activities share
    // one presenter.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
