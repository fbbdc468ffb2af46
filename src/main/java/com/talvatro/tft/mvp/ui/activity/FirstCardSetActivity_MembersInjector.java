/*
 * Holds a Provider of FirstCardSetPresenter for FirstCardSetActivity in a final field set once by
 * the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.FirstCardSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstCardSetActivity_MembersInjector implements MembersInjector<FirstCardSetActivity> {
  private final Provider<FirstCardSetPresenter> mPresenterProvider;

  public FirstCardSetActivity_MembersInjector(Provider<FirstCardSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static shortcut for the constructor that returns the injector typed as a MembersInjector.
   */
  public static MembersInjector<FirstCardSetActivity> create(
      Provider<FirstCardSetPresenter> mPresenterProvider) {
    return new FirstCardSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FirstCardSetActivity instance) {
  }
}
