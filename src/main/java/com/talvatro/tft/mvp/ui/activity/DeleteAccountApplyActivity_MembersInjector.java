/*
 * Gives a DeleteAccountApplyActivity its presenter. injectMembers takes a
 * DeleteAccountApplyPresenter from the provider and passes it to the base app activity's injector,
 * which stores it in mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.DeleteAccountApplyPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountApplyActivity_MembersInjector implements MembersInjector<DeleteAccountApplyActivity> {
  private final Provider<DeleteAccountApplyPresenter> mPresenterProvider;

  public DeleteAccountApplyActivity_MembersInjector(Provider<DeleteAccountApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeleteAccountApplyActivity> create(Provider<DeleteAccountApplyPresenter> mPresenterProvider) {
    return new DeleteAccountApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountApplyActivity instance) {
    // The provider is asked on every call, and its scope decides whether the instance is shared.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
