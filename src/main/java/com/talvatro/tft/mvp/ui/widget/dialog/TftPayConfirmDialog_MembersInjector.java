/*
 * Sets the presenter field of TftPayConfirmDialog from a Dagger Provider. injectMembers checks
 * that the instance is non-null before assigning. The static injectMPresenter makes the same
 * assignment without that check. Both call get() each time, so every injection takes whatever
 * instance the provider returns at that moment.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import com.talvatro.tft.mvp.presenter.TftPayConfirmDialogPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TftPayConfirmDialog_MembersInjector implements MembersInjector<TftPayConfirmDialog> {
  /**
   * Kept from construction and queried on each injection rather than once.
   */
  private final Provider<TftPayConfirmDialogPresenter> mPresenterProvider;

  public TftPayConfirmDialog_MembersInjector(
      Provider<TftPayConfirmDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TftPayConfirmDialog> create(
      Provider<TftPayConfirmDialogPresenter> mPresenterProvider) {
    return new TftPayConfirmDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TftPayConfirmDialog instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(TftPayConfirmDialog instance,
      Provider<TftPayConfirmDialogPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
