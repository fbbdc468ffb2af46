/*
 * Lets Dagger fill LibraryActivity's presenter field. It keeps a presenter provider and, on each
 * injectMembers call, takes a presenter from it and hands it to the base activity's injector. The
 * constructor and create build it the same way.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.LibraryPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryActivity_MembersInjector implements MembersInjector<LibraryActivity> {
  private final Provider<LibraryPresenter> mPresenterProvider;

  public LibraryActivity_MembersInjector(Provider<LibraryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LibraryActivity> create(
      Provider<LibraryPresenter> mPresenterProvider) {
    return new LibraryActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * get() is called on every injection, so whether activities share a presenter depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(LibraryActivity instance) {
    // The presenter field belongs to the base activity, so it is set through the base injector.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
