/*
 * Supplies CheckCardActivity's presenter for Dagger: create wraps a presenter provider, and
 * injectMembers writes whatever the provider returns into the activity's mPresenter field.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CheckCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckCardActivity_MembersInjector implements MembersInjector<CheckCardActivity> {
  private final Provider<CheckCardPresenter> mPresenterProvider;

  public CheckCardActivity_MembersInjector(Provider<CheckCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckCardActivity> create(
      Provider<CheckCardPresenter> mPresenterProvider) {
    return new CheckCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckCardActivity instance) {
    // Writes the field directly, so it must run before any activity code uses mPresenter.
    instance.mPresenter = mPresenterProvider.get();
  }
}
